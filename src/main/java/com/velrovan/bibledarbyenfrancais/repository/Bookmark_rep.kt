/*
 * Forwards bookmark reads, inserts and deletions to Bookmark_dao, adding no logic of its own.
 * Single bookmarks are addressed by book, chapter and verse numbers, while deleteListBookmark
 * removes several verses of one chapter in one call.
 */
package com.velrovan.bibledarbyenfrancais.repository

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao

class Bookmark_rep(private val bookmarkDao: Bookmark_dao) {

    fun getAllBookList(): List<Bookmarks> {
        return bookmarkDao.getAllBookList()
    }

    fun getAllData_Listdata(): List<Bookmarks> {
        return bookmarkDao.getAllData_Listdata()
    }

    fun deleteAllBookmarkdatas() {
        bookmarkDao.deleteAllBookmarkdatas()
    }

    /**
     * Delegates to the dao's insertBook.
     */
    fun insertBookmark(bookmarker: Bookmarks) {
        bookmarkDao.insertBook(bookmarker)
    }

    fun deleteListBookmark(booknum: Int, chapternum: Int, verses: List<Int>) {
        bookmarkDao.deleteListBookmark(booknum, chapternum, verses)
    }

    fun insertBookListofData(bookmarker: List<Bookmarks>) {
        bookmarkDao.insertBookListofData(bookmarker)
    }

    fun afterAddOfflineDatas_bookmark(bookmarker: List<Bookmarks>) {
        bookmarkDao.afterAddOfflineDatas_bookmark(bookmarker)
    }

    /**
     * Returns the dao's Bookmarkchecker result for that book, chapter and verse unchanged.
     */
    fun getBooker(booknum: Int, chapternum: Int, versenum: Int): Boolean {
        return bookmarkDao.Bookmarkchecker(booknum, chapternum, versenum)
    }

    fun deleteBookmark(booknum: Int, chapternum: Int, versenum: Int) {
        bookmarkDao.deleteBookmark(booknum, chapternum, versenum)
    }

    fun getDataBookMarkData(booknum: Int, chapternum: Int, versenum: Int): Bookmarks {
        return bookmarkDao.getDataBookMarkData(booknum, chapternum, versenum)
    }
}
