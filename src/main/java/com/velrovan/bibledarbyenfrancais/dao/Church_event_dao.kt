/*
 * Keeps favourite church events in fav_Church_event. Each event is found and removed by its string
 * id, and inserts replace any row that clashes.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav

@Dao
interface Church_event_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put_church_event_fav(church_event_fav: Church_event_fav)

    @Query("SELECT * FROM fav_Church_event")
    fun get_church_event_fav(): List<Church_event_fav>

    /**
     * EXISTS yields 1 or 0, so the Boolean is false, not missing, when the id is absent.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM fav_Church_event WHERE id = :id)")
    fun is_church_event_present(id: String): Boolean

    @Query("DELETE FROM fav_Church_event WHERE id = :id")
    fun delete_church_event_fav(id: String)
}
