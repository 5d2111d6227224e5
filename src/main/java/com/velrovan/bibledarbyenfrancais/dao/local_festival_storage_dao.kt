/*
 * Stores festival rows in table newFestivalStorageClass. Each row has date, month and year fields,
 * a festivel_type, a festivel_date number and a calendar_id. Lists are written with replace and
 * single rows are updated by key. Reads check for rows or fetch them by year and type, by day, or
 * by calendar_id.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass

@Dao
interface local_festival_storage_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata(data: List<newFestivalStorageClass>)

    /**
     * Does the same replacing list insert as insertdata.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdatafestival_List(data: List<newFestivalStorageClass>)

    /**
     * The row is matched by primary key; with no match, nothing changes.
     */
    @Update
    fun updateFestivalData(newUpdatedDatas: newFestivalStorageClass)

    @Query("SELECT * FROM newFestivalStorageClass WHERE calendar_id = :calendarId")
    fun getIdFormtheCalendarId(calendarId: String): newFestivalStorageClass

    /**
     * The result is true when a row of that year and type is found; samplewuery returns the same
     * rows as a list.
     */
    @Query("SELECT * FROM newFestivalStorageClass WHERE year = :year AND festivel_type = :type")
    fun isavaiable(year: String, type: String): Boolean

    /**
     * Checks only type 1 rows, matched on the exact festivel_date value.
     */
    @Query("SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND festivel_date = :festiveldate")
    fun isavaiableFestivalDate(festiveldate: Long): Boolean

    /**
     * Checks only type 1 rows, for one day given as separate date, month and year values.
     */
    @Query("SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND date = :date AND month = :month AND year = :year")
    fun checkisthere(date: String, month: String, year: String): Boolean

    @Query("SELECT * FROM newFestivalStorageClass WHERE year = :year AND festivel_type = :type")
    fun samplewuery(year: String, type: String): List<newFestivalStorageClass>

    @Query("SELECT * FROM newFestivalStorageClass")
    fun getAllfestivaldatas(): List<newFestivalStorageClass>

    /**
     * Unlike checkisthere, this query matches rows of every festivel_type for the day.
     */
    @Query("SELECT * FROM newFestivalStorageClass WHERE date = :date AND month = :month AND year = :year")
    fun getTodayFestivals(date: String, month: String, year: String): List<newFestivalStorageClass>
}
