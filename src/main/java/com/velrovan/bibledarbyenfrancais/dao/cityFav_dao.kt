/*
 * Keeps favourite church records in table church_fav, addressed by a String id: inserting replaces
 * a conflicting row, reads fetch every row or one row, and deletion removes rows by id.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav

@Dao
interface cityFav_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserFavChurch(church: churchFav)

    @Query("SELECT * FROM church_fav  ")
    fun getAllChruchFav(): List<churchFav>

    @Query("SELECT * FROM church_fav WHERE id = :id ")
    fun getSingleChruchFav(id: String): churchFav

    /**
     * Room reads the Boolean from the first matching row, and the result is false when no row has
     * this id.
     */
    @Query("SELECT * FROM church_fav WHERE id = :id ")
    fun getSingleChruchFavBoolean(id: String): Boolean

    @Query("DELETE FROM church_fav WHERE id = :id")
    fun deleteFavChurch(id: String)
}
