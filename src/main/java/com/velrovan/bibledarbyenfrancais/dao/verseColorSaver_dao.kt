/*
 * Stores verse highlights in versecolorSaver, looked up by book, chapter and verse number: single
 * and bulk insert-or-replace, bulk update, full and newest-first listings, lookups by reference,
 * deletion and recoloring. The suspend functions are run by Room off the calling thread, while the
 * others block the caller.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver

@Dao
interface verseColorSaver_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertColors(versecolorSaver: versecolorSaver)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertColorsListOfDatas(versecolorSaver: List<versecolorSaver>)

    /**
     * Rows are matched by primary key; entries with no stored row are skipped.
     */
    @Update
    fun afterAddOfflineDatas_HighLight(versecolorSaver: List<versecolorSaver>)

    @Query("SELECT * FROM versecolorSaver")
    fun getAlldata(): List<versecolorSaver>

    @Query("SELECT * FROM versecolorSaver ORDER BY timestamp DESC")
    fun LiveAllverseColor_list(): List<versecolorSaver>

    @Query("SELECT * FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun check(booknum: Int, chapternum: Int, versenum: Int): Boolean

    /**
     * Returns only the color text, or null when no row matches the reference.
     */
    @Query("SELECT verseColor FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getBool(booknum: Int, chapternum: Int, versenum: Int): String?

    @Query("SELECT * FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun getHighLighDetails(booknum: Int, chapternum: Int, versenum: Int): versecolorSaver

    @Query("DELETE FROM versecolorSaver")
    fun deleteAllHighLight()

    @Query("DELETE FROM versecolorSaver WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    suspend fun deleteColor(booknum: Int, chapternum: Int, versenum: Int)

    /**
     * Changes an existing highlight in place; a reference with no row stays unhighlighted, since
     * UPDATE inserts nothing.
     */
    @Query("UPDATE versecolorSaver SET verseColor = :versecolor, timestamp = :timestamp  WHERE booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    suspend fun updateColor(booknum: Int, chapternum: Int, versenum: Int, versecolor: String, timestamp: Long)
}
