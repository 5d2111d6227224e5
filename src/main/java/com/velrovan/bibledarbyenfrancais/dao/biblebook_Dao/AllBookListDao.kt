/*
 * Room data access for the book list table: single and bulk upserts, whole-row updates by primary
 * key, lookups and presence checks by bookId, a full listing, and deletion of all books or of an
 * id list.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable

@Dao
interface AllBookListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun allBoookListInserId(insert: AllBookListTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun allBookListInsert(insert: List<AllBookListTable>)

    @Update
    fun updateBooks(update: AllBookListTable)

    @Query("select * from AllBookListTable where BookId = :bookId")
    fun allBookListBookId(bookId: String): AllBookListTable

    @Query("select * from AllBookListTable")
    fun allBooklistSelectAll(): List<AllBookListTable>

    @Query("select bookId from AllBookListTable where bookId =:bookid")
    fun allBooklistCheckIdPresent(bookid: String): Boolean

    @Query("select * from AllBookListTable where bookId = :bookId ")
    fun allBookViewBookId(bookId: String): AllBookListTable

    /**
     * EXISTS yields exactly 1 or 0, so the Boolean follows directly from whether a row with this
     * bookId is stored.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM AllBookListTable WHERE bookId = :bookId)")
    fun isBookIdPresent(bookId: String): Boolean

    @Query("Delete from AllBookListTable")
    fun deleteAllBook()

    /**
     * Removes every listed bookId in one statement; an empty list removes no rows.
     */
    @Query("DELETE FROM AllBookListTable WHERE bookId IN (:bookId)")
    fun delete_by_bookId(bookId: List<String>)
}
