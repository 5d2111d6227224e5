/*
 * Reads and maintains the verse table of book, chapter and verse numbers with their text. Lookups
 * fetch a verse range, one chapter or one verse, and content searches use LIKE with
 * caller-supplied patterns, optionally narrowed to one book or to book_num below or from 39.
 * getVerseDetails joins bookmarks, highlights and notes onto a chapter and streams the result as a
 * Flow, and displayall likewise returns LiveData; plain and suspend calls return their result
 * once.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verseDetailsCollections
import kotlinx.coroutines.flow.Flow

@Dao
interface verse_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewVersees(verse: List<verse>)

    /**
     * Both bounds are inclusive: start 3 and end 5 return verses 3, 4 and 5, and a start above the
     * end returns an empty list.
     */
    @Query("Select * from verse where book_num=:book_num AND chapter_num=:chapter_num  AND verse_num >= :start_vers_num AND verse_num <= :end_vers_num ")
    fun getWithEndVers(book_num: Int, chapter_num: Int, start_vers_num: Int, end_vers_num: Int): List<verse>

    @Query("Select * from verse where book_num=:book_num AND chapter_num=:chapter_num  AND verse_num == :start_vers_num")
    fun getWithOutEndVers(book_num: Int, chapter_num: Int, start_vers_num: Int): List<verse>

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun readAllversebylist(booknumber: Int, chapter_num: Int): List<verse>

    /**
     * COUNT(content) skips rows whose content is NULL, so only verses that have text are counted.
     */
    @Query("SELECT COUNT(content) FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun versecount(booknumber: Int, chapter_num: Int): Int

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun readAllBook(booknumber: Int, chapter_num: Int): List<verse>

    /**
     * The LiveData re-runs the query whenever the verse table changes while it is observed.
     */
    @Query("SELECT *FROM verse")
    fun displayall(): LiveData<List<verse>>

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num")
    fun getparticularChaperversecount(booknumber: Int, chapter_num: Int): List<verse>

    @Query("SELECT * FROM verse")
    fun displayAllVerse(): List<verse>

    @Query("SELECT * FROM verse")
    suspend fun overAllListOfverse(): List<verse>

    /**
     * The pattern is used as given, so the caller adds the wildcards, for example "%amour%";
     * SQLite LIKE ignores case for ASCII letters only.
     */
    @Query("SELECT * FROM verse WHERE content LIKE :userQuery")
    fun displayALlBook(userQuery: String): List<verse>

    @Query("SELECT * FROM verse WHERE book_num = :booknum AND content LIKE :userQuery ")
    fun displayContentByBook(booknum: Int, userQuery: String): List<verse>

    /**
     * The split at 39 leaves no gap or overlap with displayNEWTestment: book 38 falls here and
     * book 39 there.
     */
    @Query("SELECT * FROM verse WHERE book_num < 39 AND content LIKE :userQuery")
    fun displayOldTestment(userQuery: String): List<verse>

    @Query("SELECT * FROM verse WHERE book_num >= 39 AND content LIKE :userQuery")
    fun displayNEWTestment(userQuery: String): List<verse>

    /**
     * Null when no verse matches the reference.
     */
    @Query("SELECT content FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum")
    suspend fun getVerse(booknumber: Int, chapter_num: Int, versenum: Int): String?

    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num >= :startverse AND :endverse >= verse_num")
    fun getParticularVerseList(booknumber: Int, chapter_num: Int, startverse: Int, endverse: Int): List<verse>

    /**
     * True only when the verse exists and its book_num is 39 or more.
     */
    @Query("SELECT * FROM verse WHERE book_num = :booknumber AND chapter_num = :chapter_num AND verse_num = :versenum AND book_num >= 39")
    fun checkversefornewtestament(booknumber: Int, chapter_num: Int, versenum: Int): Boolean

    /**
     * The LEFT JOINs keep every verse of the chapter even without a bookmark, highlight or note,
     * falling back to 0, "#000000" and an empty note. A verse that matches several rows in one
     * joined table appears once per match. The Flow emits again whenever verse, Bookmarks,
     * versecolorSaver or Note changes.
     */
    @Query("\n    SELECT \n        t1.book_num, \n        t1.chapter_num, \n        t1.verse_num,\n        t1.content,\n        CASE \n            WHEN t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num THEN 1\n            ELSE 0 \n        END AS isBookmark,\n        CASE \n            WHEN t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num THEN t3.verseColor\n            ELSE \"#000000\" \n        END AS  hightLightColor,\n        CASE \n            WHEN t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num THEN t4.Note\n            ELSE \"\" \n        END AS  notedContent\n    FROM verse t1\n    LEFT JOIN Bookmarks t2\n    ON t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num\n    LEFT JOIN versecolorSaver t3\n    ON t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num\n    LEFT JOIN Note t4\n    ON t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num\n    WHERE t1.book_num == :booknum AND t1.chapter_num = :chapternum \n")
    fun getVerseDetails(booknum: Int, chapternum: Int): Flow<List<verseDetailsCollections>>

    @Query("DELETE FROM verse")
    fun clearOldverse()

    /**
     * Rewrites the text of one verse; a reference with no row changes nothing.
     */
    @Query("UPDATE verse SET content = :RealContent WHERE book_num = :booknum AND chapter_num = :chapter_num AND verse_num = :versenum")
    fun UpdateCorrectVerse(RealContent: String, booknum: Int, chapter_num: Int, versenum: Int)
}
