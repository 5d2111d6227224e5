/*
 * Records church-event notifications in Church_event_notify, each with its own timeIndex and
 * timestamp. Every lookup and every removal matches an id together with a flag. Entries that share
 * an id but differ in flag are therefore read and removed independently.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify

@Dao
interface Church_event_notify_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put_notification(church_event_notify: Church_event_notify)

    /**
     * EXISTS gives 1 or 0, so the answer is defined even when no row matches the pair.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Church_event_notify WHERE id = :id AND flag = :flag)")
    fun is_notification_present(id: String, flag: Int): Boolean

    @Query("SELECT timeIndex FROM Church_event_notify WHERE id = :id AND flag = :flag")
    fun get_timeIndex(id: String, flag: Int): Int

    /**
     * Returns every stored row, whatever its id or flag.
     */
    @Query("SELECT * FROM Church_event_notify")
    fun get_all_active_notification(): List<Church_event_notify>

    @Query("SELECT timestamp FROM Church_event_notify WHERE id = :id AND flag = :flag")
    fun get_set_notification_timestamp(id: String, flag: Int): Long

    @Query("SELECT * FROM Church_event_notify WHERE id = :id AND flag = :flag")
    fun get_notification_details(id: String, flag: Int): Church_event_notify

    @Query("DELETE FROM Church_event_notify WHERE id = :id AND flag = :flag")
    fun remove_notification(id: String, flag: Int)
}
