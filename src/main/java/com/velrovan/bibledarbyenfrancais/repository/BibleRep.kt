/*
 * Forwards book-table operations to BibleDao unchanged, on the calling thread, with nothing
 * cached: bulk and single inserts, listing, lookups by title or number, chapter and book counts,
 * and clearing. Every call reaches the dao, so results always reflect the stored rows;
 * customInsert passes its four values in the order received.
 */
package com.velrovan.bibledarbyenfrancais.repository

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.dao.BibleDao

class BibleRep(private val bibleDao: BibleDao) {

    fun InsertBookList(bookList: List<Book>) {
        bibleDao.InsertBookList(bookList)
    }

    fun readAllbylist(): List<Book> {
        return bibleDao.readAllbylist()
    }

    fun getBookNum(titles: String): Int {
        return bibleDao.getBookNum(titles)
    }

    fun clearOldBooks() {
        bibleDao.clearOldBooks()
    }

    fun readAllList(): List<Int> {
        return bibleDao.readAllList()
    }

    fun customInsert(booknum: Int, titles: String, short_title: Int, chaptercount: Int) {
        bibleDao.customInsert(booknum, titles, short_title, chaptercount)
    }

    /**
     * Null when no book has that number.
     */
    fun getBookName(bookNum: Int): String? {
        return bibleDao.getBookName(bookNum)
    }

    fun getChapterCount(bookNum: Int): Int {
        return bibleDao.getChapterCount(bookNum)
    }

    fun getTotalBookCount(): Int {
        return bibleDao.getTotalBookCount()
    }
}
