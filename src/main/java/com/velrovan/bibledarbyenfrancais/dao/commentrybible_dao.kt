/*
 * Keeps commentary rows for single verses, addressed by booknum, chapternum and versenum. A row is
 * written either by an insert that replaces on conflict or by an @Update of an existing row. Reads
 * return the whole table or the rows of one chapter, and one call clears all of a chapter's rows.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity

@Dao
interface commentrybible_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertListOfCommentrys(commentrybibleEntity: List<commentrybibleEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertcommentrydatas(commentrybibleEntity: commentrybibleEntity)

    @Update
    fun updateAlreadyheredatas(commentrybibleEntity: commentrybibleEntity)

    @Query("SELECT * FROM commentrybibleEntity")
    fun getAllbookdetails(): List<commentrybibleEntity>

    /**
     * The Boolean comes from the first row that matches the exact verse; with no match it is
     * false.
     */
    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun checkisAlreadyhere(booknum: Int, chapternum: Int, versenum: Int): Boolean

    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum")
    fun getAllcommentryparticularchapter(booknum: Int, chapternum: Int): List<commentrybibleEntity>

    /**
     * Removes every verse row of one chapter and leaves the other chapters of the same book
     * untouched.
     */
    @Query("DELETE FROM commentrybibleEntity WHERE booknum = :booknum AND chapternum = :chapternum")
    fun clearAllComentryDatas(booknum: Int, chapternum: Int)
}
