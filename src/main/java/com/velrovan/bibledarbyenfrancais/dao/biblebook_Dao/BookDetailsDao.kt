/*
 * Room data access for per-book detail rows: upsert, whole-row update, reads by bookId, a presence
 * check and a targeted update of lastReadPage.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable

@Dao
interface BookDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun bookDetailsInsert(insert: BookDetailsTable)

    @Update
    fun bookDetailsUpdate(update: BookDetailsTable)

    @Query("select * from BookDetailsTable")
    fun bookDetailsSelectAll(): List<BookDetailsTable>

    @Query("select * from BookDetailsTable where bookId =:bookid")
    fun deatilsByBookidSelect(bookid: String): BookDetailsTable

    @Query("select * from BookDetailsTable where bookId =:bookid")
    fun bookDetailsCheckIdPresent(bookid: String): Boolean

    /**
     * Writes only lastReadPage for the book, so other detail columns keep their values; with no
     * row for bookId, nothing changes.
     */
    @Query("UPDATE BookDetailsTable SET lastReadPage=:lastReadPage where bookId =:bookId")
    fun updateLastReadPage(lastReadPage: Int, bookId: String)
}
