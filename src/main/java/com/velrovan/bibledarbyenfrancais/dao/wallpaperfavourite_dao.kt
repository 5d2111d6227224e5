/*
 * Room DAO for the wall_favourite table, where favourites are added or replaced, checked, listed
 * as observable data or removed by wall_id.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite

@Dao
interface wallpaperfavourite_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertwall(wallpaper_favourite: wallpaper_favourite)

    @Query("SELECT * FROM wall_favourite")
    fun getallwall(): LiveData<List<wallpaper_favourite>>

    /**
     * Runs on the caller's thread; when no row matches, Room returns false.
     */
    @Query("SELECT * FROM wall_favourite WHERE wall_id = :wallid")
    fun checkfaver(wallid: String): Boolean

    @Query("DELETE FROM wall_favourite WHERE wall_id = :wallid")
    fun deletefav(wallid: String)
}
