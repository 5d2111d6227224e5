/*
 * Stores daily verse rows. Each row has a created_at stamp, a date_at text and three book number
 * columns: book_number_mrg, book_number_aft and book_number_eve. Reads list the rows newest first,
 * or select them by exact stamp, by stamp range, by date or by book. A join against table book
 * turns the referenced book numbers into distinct Book rows.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity

@Dao
interface dailyverseEntity_dao {
    /**
     * Suspends rather than blocking, and replaces rows that conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDailyverseData(data: List<dailyverseEntity>)

    @Query("SELECT * FROM dailyverseEntity ORDER BY created_at DESC")
    fun getDailyVerseList(): List<dailyverseEntity>

    @Query("SELECT * FROM dailyverseEntity WHERE created_at = :timeStamp")
    fun getParticuarTimeStamp(timeStamp: Long): dailyverseEntity

    /**
     * Both bounds are inclusive, so a row stamped exactly at startTimeStamp or endTimeStamp is
     * included.
     */
    @Query("SELECT * FROM dailyverseEntity WHERE created_at >= :startTimeStamp AND created_at <= :endTimeStamp")
    fun NotificationHistoryHandle(startTimeStamp: Long, endTimeStamp: Long): List<dailyverseEntity>

    @Query("SELECT * FROM dailyverseEntity WHERE date_at = :date")
    fun getTodayverse(date: String): dailyverseEntity

    /**
     * Joins each daily row to every book that matches any of its three numbers, and groups the
     * result to drop repeated books. type "1" keeps books numbered below maxBookNumber, and any
     * other type keeps books at or above it. For example, with maxBookNumber 40, book 39 falls
     * under "1" and book 40 under the other type. Left-joined rows that match no book have a NULL
     * book_num, and the CASE filter drops them.
     */
    @Query("\n    SELECT \n        t2.book_num AS book_num, \n        t2.title AS title, \n        t2.short_title AS short_title, \n        t2.chapter_count AS chapter_count\n    FROM dailyverseEntity t1\n    LEFT JOIN book t2\n    ON t1.book_number_aft = t2.book_num OR t1.book_number_mrg = t2.book_num OR t1.book_number_eve = t2.book_num\n    WHERE CASE\n    WHEN :type == \"1\" THEN t2.book_num < :maxBookNumber\n    ELSE t2.book_num >= :maxBookNumber\n    END\n    GROUP BY t2.book_num, t2.title, t2.short_title, t2.chapter_count\n")
    fun getOldtestamentList(maxBookNumber: Int, type: String): List<Book>

    @Query("SELECT * FROM dailyverseEntity WHERE book_number_eve = :booknum OR book_number_aft = :booknum OR book_number_mrg = :booknum")
    fun particularBookListData(booknum: String): List<dailyverseEntity>

    @Query("DELETE FROM dailyverseEntity")
    fun clearAll()
}
