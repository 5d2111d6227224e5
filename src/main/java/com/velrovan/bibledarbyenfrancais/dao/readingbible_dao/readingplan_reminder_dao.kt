/*
 * Room queries over readingplan_reminder_Entity rows, each carrying a planid, a remindertimestamp
 * and a Boolean status: insert-or-replace, updates, lookups by planid, a query for pending alarms,
 * status changes and deletion by id.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity

@Dao
interface readingplan_reminder_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadingplanreminder_datas(readingplanReminderEntity: readingplan_reminder_Entity)

    @Update
    fun updatestaus(readingplanReminderEntity: readingplan_reminder_Entity)

    @Query("SELECT * FROM readingplan_reminder_Entity")
    fun getAllreminderdatas(): List<readingplan_reminder_Entity>

    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun getplanbyplanid(planid: String): readingplan_reminder_Entity

    /**
     * Pending means status 0 and a time strictly after currentTime: with currentTime 1000, a
     * reminder at 1000 is skipped and one at 1001 is returned.
     */
    @Query("SELECT * FROM readingplan_reminder_Entity WHERE status = 0 AND remindertimestamp > :currentTime")
    fun getActiveAlarms(currentTime: Long): List<readingplan_reminder_Entity>

    /**
     * One planid can match several rows, so every matching id is returned.
     */
    @Query("SELECT id FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun getidsfortheplans(planid: String): List<Int>

    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun checkiftheplanidisThere(planid: String): Boolean

    @Query("SELECT * FROM readingplan_reminder_Entity WHERE planid = :planid")
    fun getplantime(planid: String): readingplan_reminder_Entity

    @Query("DELETE FROM readingplan_reminder_Entity WHERE id = :id")
    fun deletereadingplandata(id: Int)

    /**
     * Setting status to true stores 1, which removes the row from getActiveAlarms.
     */
    @Query("UPDATE readingplan_reminder_Entity SET status = :status WHERE id = :id")
    fun updatestatus(status: Boolean, id: Int)
}
