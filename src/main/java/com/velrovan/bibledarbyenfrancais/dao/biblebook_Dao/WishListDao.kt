/*
 * Room data access for the wish list: upsert, listings by bookName ascending or descending or by
 * time newest first, and a presence check and delete by bookId.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable

@Dao
interface WishListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun wishListInsert(insert: WishListTable)

    @Query("select * from WishListTable ORDER BY bookName Asc ")
    fun wishListSelectAsc(): List<WishListTable>

    @Query("select * from WishListTable ORDER BY bookName Desc")
    fun wishListSelectDsc(): List<WishListTable>

    @Query("select * from WishListTable ORDER BY time Desc")
    fun wishListSelectRecent(): List<WishListTable>

    /**
     * Yields false when no row has this bookId; because wishListInsert uses REPLACE, inserting a
     * row with an existing key overwrites it.
     */
    @Query("select * from WishListTable where bookId =:bookid")
    fun wishlistCheckIdPresent(bookid: String): Boolean

    @Query("delete from WishListTable where bookId =:bookid")
    fun wishlistDelete(bookid: String)
}
