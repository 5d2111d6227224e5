/*
 * Stores and looks up verse bookmarks in the Bookmarks table, addressed by book, chapter and verse
 * numbers. Inserts replace conflicting rows. Full listings return the newest timestamp first.
 * Deletes remove either one verse or a set of verses within one chapter.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks

@Dao
interface Bookmark_dao {
    /**
     * REPLACE deletes any row that clashes on a key or unique column and writes this one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBook(bookmarker: Bookmarks)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookListofData(bookmarker: List<Bookmarks>)

    /**
     * Rows are matched by primary key, and entities with no stored row change nothing.
     */
    @Update
    fun afterAddOfflineDatas_bookmark(bookmarker: List<Bookmarks>)

    @Query("SELECT * FROM Bookmarks ORDER BY timestamp DESC")
    fun getAllData_Listdata(): List<Bookmarks>

    @Query("SELECT * FROM Bookmarks ORDER BY timestamp DESC")
    fun getAllBookList(): List<Bookmarks>

    @Query("SELECT * FROM Bookmarks WHERE booknum = :booknum AND chapternum = :chapnum AND versenum = :versenum")
    fun Bookmarkchecker(booknum: Int, chapnum: Int, versenum: Int): Boolean

    @Query("SELECT * FROM Bookmarks WHERE booknum = :booknum AND chapternum = :chapnum AND versenum = :versenum")
    fun getDataBookMarkData(booknum: Int, chapnum: Int, versenum: Int): Bookmarks

    @Query("DELETE FROM Bookmarks")
    fun deleteAllBookmarkdatas()

    /**
     * Removes every listed verse number in one chapter at once. Verses in other chapters are kept,
     * and an empty list removes nothing.
     */
    @Query("DELETE FROM Bookmarks WHERE booknum = :bookNum AND chapternum = :chapNum AND versenum IN (:versecolorSaver)")
    fun deleteListBookmark(bookNum: Int, chapNum: Int, versecolorSaver: List<Int>)

    @Query("DELETE FROM Bookmarks WHERE booknum = :bookNum AND chapternum = :chapNum AND versenum = :verseNumber")
    fun deleteBookmark(bookNum: Int, chapNum: Int, verseNumber: Int)
}
