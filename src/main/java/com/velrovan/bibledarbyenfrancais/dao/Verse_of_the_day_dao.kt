/*
 * Keeps a history of daily verses in verse_of_the_day, and each row's timestamp both orders and
 * addresses it. A caller can read the newest or oldest stamp, then pass it back to fetch the book,
 * chapter or verse of the row holding exactly that stamp. The history can be trimmed from either
 * end or cleared.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VerseDisplay

@Dao
interface Verse_of_the_day_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(verseDisplay: VerseDisplay)

    @Query("SELECT * FROM verse_of_the_day ORDER BY timestamp DESC")
    fun getAlldata(): List<VerseDisplay>

    @Query("SELECT * FROM verse_of_the_day")
    fun getAllVerse(): List<VerseDisplay>

    @Query("SELECT MAX(timestamp) FROM verse_of_the_day")
    fun displayMaxTImeStam(): Long

    @Query("SELECT MIN(timestamp) FROM verse_of_the_day")
    fun displayMinTImeStam(): Long

    /**
     * versenum is passed as a String, the same type versenum() returns for the verse column.
     */
    @Query("SELECT * FROM verse_of_the_day WHERE Book_Id = :booknum AND Chapter =  :chapternum AND verse = :versenum")
    fun checker(booknum: Int, chapternum: Int, versenum: String): Boolean

    /**
     * Adds Book_Id >= 39 to the same match, so a booknum below 39 never matches.
     */
    @Query("SELECT * FROM verse_of_the_day WHERE Book_Id = :booknum AND Chapter =  :chapternum AND verse = :versenum AND Book_Id >= 39")
    fun checkerfornewtestament(booknum: Int, chapternum: Int, versenum: String): Boolean

    /**
     * Looks up by exact timestamp, so the value from displayMaxTImeStam reads the newest row. If
     * two rows share that stamp, which one answers is not fixed.
     */
    @Query("SELECT Book_Id FROM verse_of_the_day WHERE timestamp = :maxtimestamp")
    fun booknum(maxtimestamp: Long): Int

    @Query("SELECT Chapter FROM verse_of_the_day WHERE timestamp = :maxtimestamp")
    fun chapternum(maxtimestamp: Long): Int

    @Query("SELECT Verse FROM verse_of_the_day WHERE timestamp = :maxtimestamp")
    fun versenum(maxtimestamp: Long): String

    /**
     * Counts only rows strictly newer than timeStamp, while getLastNewDatas includes rows equal to
     * its bound.
     */
    @Query("SELECT * FROM verse_of_the_day WHERE timestamp > :timeStamp")
    fun getLeadTimeStampIsHere(timeStamp: Long): Boolean

    @Query("SELECT * FROM verse_of_the_day WHERE timestamp <= :timestamp")
    fun getLastNewDatas(timestamp: Long): List<VerseDisplay>

    /**
     * Removes every row tied at the smallest timestamp. On an empty table the subquery is NULL,
     * and nothing is deleted.
     */
    @Query("DELETE FROM verse_of_the_day WHERE timestamp = (SELECT MIN(timestamp) FROM verse_of_the_day)")
    fun deleteLast()

    @Query("DELETE FROM verse_of_the_day WHERE timestamp = (SELECT MAX(timestamp) FROM verse_of_the_day)")
    fun deleteFirst()

    @Query("DELETE  FROM verse_of_the_day")
    fun DeleteAlldata()
}
