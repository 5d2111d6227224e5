/*
 * Room DAO that reads the eng_verse table, returning a whole chapter's rows or the content of one
 * verse picked by book, chapter and verse number.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_verse

@Dao
interface verses_dao {
    /**
     * Suspending, so Room runs it off the caller's thread; it reads the same rows as readAllBook.
     */
    @Query("SELECT * FROM eng_verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    suspend fun readAllverse(booknumber: Int, chapter_num: Int): List<eng_verse>

    @Query("SELECT * FROM eng_verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun readAllBook(booknumber: Int, chapter_num: Int): List<eng_verse>

    @Query("SELECT content FROM eng_verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum")
    fun getVerse(booknumber: Int, chapter_num: Int, versenum: Int): String
}
