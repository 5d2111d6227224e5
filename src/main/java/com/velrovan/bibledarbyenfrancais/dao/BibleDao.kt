/*
 * Declares the queries on the book table: a bulk insert and a single-row insert that both replace
 * conflicting rows, a full delete, and lookups by title or book number.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book

/**
 * Books of the Bible version in use (table book), filled from the downloaded bible.db.
 */
@Dao
interface BibleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertBookList(bookList: List<Book>)

    @Query("SELECT * FROM book")
    fun readAllbylist(): List<Book>

    /**
     * Returns 0 when no book has exactly that title.
     */
    @Query("SELECT book_num FROM book WHERE title = :titles")
    fun getBookNum(titles: String): Int

    @Query("DELETE FROM book")
    fun clearOldBooks()

    @Query("SELECT book_num FROM book")
    fun readAllList(): List<Int>

    /**
     * OR REPLACE overwrites any row this one conflicts with.
     */
    @Query("INSERT OR REPLACE INTO book (book_num, title, short_title, chapter_count) VALUES (:booknum, :titles, :short_title, :chaptercount)")
    fun customInsert(booknum: Int, titles: String, short_title: Int, chaptercount: Int)

    @Query("SELECT title FROM book WHERE book_num = :bookNum")
    fun getBookName(bookNum: Int): String

    /**
     * Returns 0 when the book number is absent.
     */
    @Query("SELECT chapter_count FROM book WHERE book_num = :bookNum")
    fun getChapterCount(bookNum: Int): Int

    /**
     * Returns 0 on an empty table.
     */
    @Query("SELECT COUNT(book_num) FROM book")
    fun getTotalBookCount(): Int
}
