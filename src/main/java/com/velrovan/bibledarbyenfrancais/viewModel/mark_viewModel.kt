/*
 * Tracks chapters marked as read. Marks are inserted in a background coroutine and are checked,
 * counted or removed by book and chapter numbers on the caller's thread. A second DAO, BibleDao,
 * lists the books.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.bibledarbyenfrancais.dao.BibleDao
import com.velrovan.bibledarbyenfrancais.dao.markDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class mark_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: markDao = bibleDatabase.getInstance(application).markDao()

    /**
     * Taken from the same bibleDatabase.getInstance call as the mark DAO, so marks and books come
     * from one database object.
     */
    private val bibleDao: BibleDao = bibleDatabase.getInstance(application).bookDao()

    fun insertintomark(markAsReadEntity: MarkAsReadEntity) {
        // Returns before the insert runs, so a finder call made straight after may not see the new
        // mark.
        viewModelScope.launch(Dispatchers.IO) { dao.insertintomark(markAsReadEntity) }
    }

    fun finder(booknumber: Int, chapternumber: Int): Boolean {
        return dao.finder(booknumber, chapternumber)
    }

    fun getCount(booknumber: Int): Int {
        // Keyed by book number only and forwarded to the DAO's getCounter.
        return dao.getCounter(booknumber)
    }

    fun deleter(booknumber: Int, chapternumber: Int) {
        dao.deleter(booknumber, chapternumber)
    }

    fun readAllbylist(): List<Book> {
        return bibleDao.readAllbylist()
    }
}
