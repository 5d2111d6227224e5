/*
 * Reads and writes the stored list of all books through one DAO, forwarding each call unchanged on
 * the caller's thread and returning the DAO result as is.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.AllBookListDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class AllBookListVM(application: Application) : AndroidViewModel(application) {
    private val dao: AllBookListDao = bibleDatabase.getInstance(application).AllBookListDao()

    /**
     * Looks up one book by id; allBookViewBookId below also takes a book id but goes through a
     * separate DAO query.
     */
    fun allBookListBookId(bookId: String): AllBookListTable {
        return dao.allBookListBookId(bookId)
    }

    fun allBooklistSelectAll(): List<AllBookListTable> {
        return dao.allBooklistSelectAll()
    }

    fun allBookViewBookId(bookId: String): AllBookListTable {
        return dao.allBookViewBookId(bookId)
    }

    /**
     * Inserts the whole list in a single DAO call.
     */
    fun allBookListInsert(insert: List<AllBookListTable>) {
        dao.allBookListInsert(insert)
    }
}
