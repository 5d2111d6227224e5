/*
 * Daily verse rows held in Room. Inserts run in a background coroutine, while the list, the
 * timestamp lookup, the book lookup and clearing run on the calling thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity
import com.velrovan.bibledarbyenfrancais.dao.dailyverseEntity_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class dailyverse_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: dailyverseEntity_dao = bibleDatabase.getInstance(application).dailyverseEntity_Dao()

    /**
     * A computed property: each read runs the DAO query again and returns a new list, so nothing
     * is cached between reads.
     */
    val dailyverseState: List<dailyverseEntity>
        get() = dao.getDailyVerseList()

    fun insertDailyverseData(data: List<dailyverseEntity>) {
        // launch on Dispatchers.IO inside viewModelScope returns at once. A read made right after
        // this call may not see the rows yet, and the insert is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) { dao.insertDailyverseData(data) }
    }

    fun getParticuarTimeStamp(timeStamp: Long): dailyverseEntity {
        return dao.getParticuarTimeStamp(timeStamp)
    }

    /**
     * Books named by the stored daily verses: type "1" gives the Old Testament (book_num below 39),
     * any other type the New Testament.
     */
    fun getOldtestamentList(type: String): List<Book> {
        return dao.getOldtestamentList(39, type)
    }

    fun clearAll() {
        dao.clearAll()
    }
}
