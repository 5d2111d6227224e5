/*
 * Declares read queries over eng_book: one observable list of all rows, and blocking lookups that
 * turn a book number into its title or chapter count, turn a title back into its number, or list
 * every title.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_book

/**
 * Books of the second (English) Bible, table eng_book.
 */
@Dao
interface BiblesDao {
    @Query("SELECT * FROM eng_book")
    fun getReadAllbook(): LiveData<List<eng_book>>

    @Query("SELECT title FROM eng_book WHERE book_num = :bookNum")
    fun getBookName(bookNum: Int): String

    @Query("SELECT book_num FROM eng_book WHERE title = :titles")
    fun getBookNum(titles: String): Int

    @Query("SELECT chapter_count FROM eng_book WHERE book_num = :bookNum")
    fun getChapterCount(bookNum: Int): Int

    @Query("SELECT title FROM eng_book")
    fun getbookdetails(): List<String>
}
