/*
 * Gives screens bookmark storage operations by building Bookmark_rep over the Bookmark DAO from
 * the shared bibleDatabase and forwarding each call to it. Single bookmarks are addressed by book,
 * chapter and verse numbers, while deleteListBookmark takes a book and chapter plus a list of
 * Ints.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.repository.Bookmark_rep

class Bookmark_viewModel(application: Application):AndroidViewModel(application) {

    private val repository: Bookmark_rep

    init {
        val bookmark_dao: Bookmark_dao = bibleDatabase.getInstance(application).Bookmarkdao()
        repository = Bookmark_rep(bookmark_dao)
    }

    fun getAllBookList():List<Bookmarks>{
        return  repository.getAllBookList()
    }
    fun getAllData_Listdata(): List<Bookmarks>{
        return  repository.getAllData_Listdata()
    }

    fun deleteAllBookmarkdatas(){
        // The return only passes on the repository call's Unit result.
        return  repository.deleteAllBookmarkdatas()
    }

    /**
     * Stores one Bookmarks record through the repository's insertBookmark.
     */
    fun InsertBook(bookmarker: Bookmarks){
        repository.insertBookmark(bookmarker)
    }
    fun deleteListBookmark(booknum: Int,chapternum: Int,versecolorSaver: List<Int>){
        repository.deleteListBookmark(booknum,chapternum,versecolorSaver)
    }

    fun insertBookListofData(bookmarker: List<Bookmarks>){
        repository.insertBookListofData(bookmarker)
    }

    fun afterAddOfflineDatas_bookmark(Bookmarker: List<Bookmarks>){
        repository.afterAddOfflineDatas_bookmark(Bookmarker)
    }


    /**
     * Returns the Boolean that getBooker gives for this book, chapter and verse.
     */
    fun BookmarkChecker(booknum: Int,chapternum: Int,versenum: Int): Boolean {
        val results=  repository.getBooker(booknum,chapternum,versenum)
        return  results
    }

    fun deleteBookmark(booknum: Int,chapternum: Int,versenum: Int){
        repository.deleteBookmark(booknum,chapternum,versenum)
    }

    /**
     * Declared non-null, so callers receive the repository's Bookmarks for that verse without a
     * null check.
     */
    fun getDataBookMarkData(booknum: Int,chapternum: Int,versenum: Int): Bookmarks{
        return repository.getDataBookMarkData(booknum,chapternum,versenum)
    }
}
