/*
 * Holds per-verse rows of table copyVerse, each with a verse_color text. Reads of all rows, of one
 * chapter and of the highlighted verses are LiveData, so observers get a new list after writes to
 * the table. checkcolor and changecolor read and set one verse's colour by book, chapter and
 * verse.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.copyverse_entity

@Dao
interface copyverse_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata(copyverseEntity: copyverse_entity)

    @Query("SELECT * FROM copyVerse")
    fun getAlldata(): LiveData<List<copyverse_entity>>

    @Query("SELECT * FROM copyVerse WHERE book_num = :booknum AND chapter_num = :chapternum")
    fun getcopychapterverse(booknum: Int, chapternum: Int): LiveData<List<copyverse_entity>>

    @Query("SELECT verse_color FROM copyVerse WHERE book_num = :booknum AND chapter_num = :chapternum AND verse_num = :versenum")
    fun checkcolor(booknum: Int, chapternum: Int, versenum: Int): String

    /**
     * Highlighted means any colour text other than '#000000'. Rows whose verse_color is NULL are
     * also left out, because NULL != '#000000' is not true in SQL.
     */
    @Query("SELECT * FROM copyVerse WHERE verse_color != '#000000'")
    fun gethighlighter(): LiveData<List<copyverse_entity>>

    /**
     * Changes existing rows only; if the verse has no row, nothing is written, so the row must be
     * inserted first.
     */
    @Query("UPDATE copyVerse SET verse_color = :newcolor WHERE book_num = :booknum AND chapter_num = :chapternum AND verse_num = :versenum")
    fun changecolor(newcolor: String, booknum: Int, chapternum: Int, versenum: Int)
}
