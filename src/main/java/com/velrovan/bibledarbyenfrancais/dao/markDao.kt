/*
 * Tracks chapters marked as read in table MarkAsRead by booknumber and chapternumber. A suspend
 * insert marks a chapter, finder tells whether it is marked, getCounter counts a book's marked
 * rows and deleter unmarks a chapter.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity

@Dao
interface markDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertintomark(markAsReadEntity: MarkAsReadEntity)

    @Query("SELECT * FROM MarkAsRead WHERE booknumber = :booknumber AND chapternumber = :chapternumber")
    fun finder(booknumber: Int, chapternumber: Int): Boolean

    /**
     * A book with no marked chapters gives 0.
     */
    @Query("SELECT COUNT(id) FROM MarkAsRead WHERE booknumber = :booknumber")
    fun getCounter(booknumber: Int): Int

    @Query("DELETE FROM MarkAsRead WHERE booknumber = :booknumber AND chapternumber = :chapternumber")
    fun deleter(booknumber: Int, chapternumber: Int)
}
