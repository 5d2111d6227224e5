/*
 * Backs a wish-list screen: list, insert, check and delete calls go to the wish-list DAO, while
 * the book details DAO is used only to record the last read page of a book. Each call runs on the
 * caller's thread and returns the DAO result unchanged.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class WishListVM(application: Application) : AndroidViewModel(application) {
    private val dao: WishListDao = bibleDatabase.getInstance(application).WishListDao()

    /**
     * Taken from the same database entry point as the wish-list DAO; updateLastReadPage is its
     * only user here.
     */
    private val bookDetailsDao: BookDetailsDao = bibleDatabase.getInstance(application).BookDetailsDao()

    /**
     * Server of the book last opened from the bookmark list, kept for the download that follows.
     */
    var bookServer: Int = 0

    fun wishListInsert(insert: WishListTable) {
        dao.wishListInsert(insert)
    }

    /**
     * Ascending, descending and recent are distinct DAO queries; this class does no sorting of its
     * own.
     */
    fun wishListSelectAsc(): List<WishListTable> {
        return dao.wishListSelectAsc()
    }

    fun wishListSelectDsc(): List<WishListTable> {
        return dao.wishListSelectDsc()
    }

    fun wishListSelectRecent(): List<WishListTable> {
        return dao.wishListSelectRecent()
    }

    fun wishlistCheckIdPresent(bookId: String): Boolean {
        return dao.wishlistCheckIdPresent(bookId)
    }

    fun wishlistDelete(bookId: String) {
        dao.wishlistDelete(bookId)
    }

    /**
     * Writes to the book details table rather than the wish list, keeping the page-then-id
     * argument order of BookDetailsDao.
     */
    fun updateLastReadPage(pagerIndex: Int, bookId: String) {
        bookDetailsDao.updateLastReadPage(pagerIndex, bookId)
    }
}
