/*
 * Serves a book details screen from two DAOs: one for per-book details such as the last read page,
 * and one for the wish list, so the same screen can also toggle a book's wish-list state. Each
 * method forwards its arguments to the matching DAO and returns the result unchanged, with no
 * caching or thread switch.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class BookDetailsVM(application: Application) : AndroidViewModel(application) {
    private val dao: BookDetailsDao = bibleDatabase.getInstance(application).BookDetailsDao()

    /**
     * Second DAO from the same database entry point; only the three wish-list methods at the end
     * use it.
     */
    private val wishListDao: WishListDao = bibleDatabase.getInstance(application).WishListDao()

    fun deatilsByBookidSelect(bookid: String): BookDetailsTable {
        return dao.deatilsByBookidSelect(bookid)
    }

    fun bookDetailsCheckIdPresent(bookid: String): Boolean {
        return dao.bookDetailsCheckIdPresent(bookid)
    }

    /**
     * Argument order is page index first and book id second, matching the DAO signature; swapping
     * two values of different types will not compile, but keep the order in mind.
     */
    fun updateLastReadPage(pagerIndex: Int, bookId: String) {
        dao.updateLastReadPage(pagerIndex, bookId)
    }

    /**
     * Insert and update are separate calls; bookDetailsCheckIdPresent tells a caller whether the
     * book id already has a row.
     */
    fun bookDetailsInsert(insert: BookDetailsTable) {
        dao.bookDetailsInsert(insert)
    }

    fun bookDetailsUpdate(update: BookDetailsTable) {
        dao.bookDetailsUpdate(update)
    }

    fun wishlistCheckIdPresent(bookId: String): Boolean {
        return wishListDao.wishlistCheckIdPresent(bookId)
    }

    fun wishlistDelete(bookId: String) {
        wishListDao.wishlistDelete(bookId)
    }

    fun wishListInsert(insert: WishListTable) {
        wishListDao.wishListInsert(insert)
    }
}
