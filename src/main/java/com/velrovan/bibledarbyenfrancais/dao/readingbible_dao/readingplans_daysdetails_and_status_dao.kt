/*
 * Tracks reading-plan progress in readingplans_daysdetails_and_status, whose rows are addressed by
 * planId, planday and a book, chapter and verse reference and carry isMark, active_plan,
 * plan_completed and a timestamp. Rows are inserted for a plan, then marked and unmarked one
 * reference at a time, and queried for unread days and per-verse state. updatetoCompleteReading
 * moves a plan from active to completed and stamps an end time, while restart_plan clears marks
 * and restamps its active rows. Several list queries group by timestamp, so rows sharing one
 * timestamp come back as a single entry.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status

@Dao
interface readingplans_daysdetails_and_status_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertplandatas(readingplans_daysdetails_and_status_obj: readingplans_daysdetails_and_status)

    @Update
    fun updateTaskStatus(reminder: readingplans_daysdetails_and_status)

    @Query("SELECT * FROM readingplans_daysdetails_and_status")
    fun getAllplans(): List<readingplans_daysdetails_and_status>

    /**
     * Only unmarked rows of an active plan count, so a day whose verses are all marked never
     * appears here.
     */
    @Query("SELECT MIN(planday) FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan = 1 AND isMark = 0 group by planday")
    fun findLastWorkingPlan(planid: String): Int

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan != 0 AND planId = :planid")
    fun checkIfThePlanIsAlreadyStarted(planid: String): Boolean

    /**
     * Grouping by timestamp collapses rows sharing a timestamp into one, newest first;
     * restart_plan and updatetoCompleteReading rewrite timestamps and so reorder plans here.
     */
    @Query("Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 group by timestamp ORDER BY timestamp DESC")
    fun getActiviePlanDetails(): List<readingplans_daysdetails_and_status>

    @Query("Select * from readingplans_daysdetails_and_status WHERE plan_completed == 1 group by timestamp ORDER BY timestamp DESC")
    fun getCompletedPlanDetails(): List<readingplans_daysdetails_and_status>

    @Query("Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = :planid AND isMark = 1 AND planday = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun checkIftheVerseisRead(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String): Boolean

    /**
     * Yields one row per day that still has an unmarked verse: with day 1 fully marked and days 2
     * and 3 partly read, two rows come back.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE isMark = 0 AND planId = :planids AND active_plan = 1 GROUP BY planday")
    fun find_filleddays(planids: String): List<readingplans_daysdetails_and_status>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan = 1")
    fun iftheplanisActive(planid: String): Boolean

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE timestamp = :timestamp")
    fun getAlldetailsAboutTimestamps(timestamp: Long): List<readingplans_daysdetails_and_status>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan == 1")
    fun ifThePlanisInActive(planid: String): Boolean

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND active_plan == 1 AND isMark = 1")
    fun checkiftheAllplansAreCompleted(planid: String): List<readingplans_daysdetails_and_status>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planid AND planday = :daycount AND active_plan == 1 AND isMark = 1")
    fun checkifThedayAllActivitysAreMarked(planid: String, daycount: String): List<readingplans_daysdetails_and_status>

    @Query("Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = :planid")
    fun getActiviePlanDetails_particular(planid: String): readingplans_daysdetails_and_status

    /**
     * Touches only rows not yet completed, so rows finished earlier keep their own end timestamp;
     * every matched row leaves the active set whatever its active_plan was.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET plan_completed = 1,active_plan = 0,timestamp = :endtimestamp WHERE  plan_completed == 0 AND planId = :planid ")
    fun updatetoCompleteReading(planid: String, endtimestamp: Long)

    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE active_plan == 1")
    fun deleteActivePlans()

    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE plan_completed == 1")
    fun deleteCompletedPlans()

    /**
     * Marking and unmarking match all five fields, so only one reference on one day changes state.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 1 WHERE  planId = :planid AND planday = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun updateReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String)

    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 0 WHERE  planId = :planid AND planday = :planday AND booknum = :booknum AND chapternum = :chapternum AND versenum = :versenum")
    fun updateUnReadActivity(planid: String, planday: Int, booknum: String, chapternum: String, versenum: String)

    @Query("DELETE FROM readingplans_daysdetails_and_status WHERE timestamp = :timestamp")
    fun deleteCompletedReadingPlans(timestamp: Long)

    /**
     * Clears every mark on the plan's rows with active_plan 1 and gives them the new timestamp;
     * rows with any other active_plan value are left as they are.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 0, timestamp = :timestamp WHERE planId = :planid AND active_plan == 1 ")
    fun restart_plan(planid: String, timestamp: Long)
}
