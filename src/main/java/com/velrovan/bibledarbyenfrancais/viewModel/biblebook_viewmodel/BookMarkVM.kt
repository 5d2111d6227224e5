/*
 * Stores bookmarks, each addressed by a book id together with a page number, and forwards every
 * call to the bookmark DAO.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookMarkDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class BookMarkVM(application: Application) : AndroidViewModel(application) {
    private val dao: BookMarkDao = bibleDatabase.getInstance(application).BookMarkDao()

    fun bookMarkSelectAll(): List<BookMarkTable> {
        return dao.bookMarkSelectAll()
    }

    fun bookMarkInsert(insert: BookMarkTable) {
        dao.bookMarkInsert(insert)
    }

    /**
     * Checks by book id and page number together; bookMarkDelete takes the same pair in the same
     * order.
     */
    fun bookMarkCheckIdPresent(bookid: String, pageNo: Int): Boolean {
        return dao.bookMarkCheckIdPresent(bookid, pageNo)
    }

    fun bookMarkDelete(bookid: String, pageNo: Int) {
        dao.bookMarkDelete(bookid, pageNo)
    }

    /**
     * Takes the page first and the book id second, then swaps them into the DAO's book-then-page
     * order, so bookmarkPageDelete(5, id) removes what bookMarkDelete(id, 5) removes.
     */
    fun bookmarkPageDelete(pageNo: Int, bookId: String) {
        dao.bookMarkDelete(bookId, pageNo)
    }
}
