/*
 * Room queries over planday_activity, rows that hold a book, chapter and verse reference for one
 * day of one plan: insert, update, reads by plan or by plan and day, an exact five-field match, a
 * bulk reference update and deletion of a whole plan.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity

@Dao
interface readingplanday_activity_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertplanactivitys(plandayActivity: planday_activity)

    @Update
    fun updateplanbyday(plandayActivity: planday_activity)

    @Query("SELECT * FROM planday_activity")
    fun getAllactivity(): List<planday_activity>

    @Query("SELECT * FROM planday_activity WHERE planId = :planid")
    fun checkIfthePlanisAlreadyInsert(planid: String): Boolean

    @Query("SELECT * FROM planday_activity WHERE planId = :planid")
    fun getplandayactivity_details(planid: String): List<planday_activity>

    @Query("SELECT *  FROM planday_activity WHERE day = :planday AND planId = :planid  ")
    fun getParticularPlanactivityandParticularday(planid: String, planday: Int): List<planday_activity>

    /**
     * All five conditions must hold on the same row for the result to be true.
     */
    @Query("SELECT * FROM planday_activity WHERE planId = :planid AND day = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenumber")
    fun checkifthePlandayisHere(planid: String, planday: Int, booknum: String, chapternum: String, versenumber: String): Boolean

    /**
     * Every row of that plan and day receives the same book, chapter and verse, not only one of
     * them.
     */
    @Query("UPDATE planday_activity SET booknum = :booknum, chapternum = :chapternum, versenum = :versenumber WHERE planId = :planid AND day = :planday")
    fun updatedayplan(booknum: String, chapternum: String, versenumber: String, planid: String, planday: Int)

    /**
     * Removes the plan's rows for all days at once.
     */
    @Query("DELETE FROM planday_activity WHERE planId = :planid")
    fun deleteplandetails(planid: String)
}
