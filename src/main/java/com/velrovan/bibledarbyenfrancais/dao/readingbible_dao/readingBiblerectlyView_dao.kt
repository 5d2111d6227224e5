/*
 * Keeps recently viewed reading plans in reading_bible_recent_search_plan, ordered by timestamp:
 * insert or update an entry, list them newest first, check or refresh one by planName, and delete
 * by planId, all at once, or the oldest.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view

@Dao
interface readingBiblerectlyView_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertRecentSearch(readingPlan_plans: readingplan_recent_view)

    @Update
    fun update(readingPlan_plans: readingplan_recent_view)

    @Query("SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC")
    fun getAllRecentSearch(): List<readingplan_recent_view>

    @Query("SELECT * FROM reading_bible_recent_search_plan Where planName =:planName")
    fun getSelectedRecentSearch(planName: String): Boolean

    /**
     * Refreshing the timestamp of an existing planName moves it to the top of getAllRecentSearch
     * without adding a row.
     */
    @Query("UPDATE reading_bible_recent_search_plan SET timestamp = :timestamp WHERE planName = :planName")
    fun UpdatealreadyherePlans(timestamp: Long, planName: String)

    @Query("DELETE FROM reading_bible_recent_search_plan WHERE planId = :planid")
    fun deletesearch(planid: String)

    @Query("DELETE FROM reading_bible_recent_search_plan")
    fun deleteAllPlanWhenChangeBible()

    /**
     * Removes every row tied for the smallest timestamp: with 100, 100 and 250, both rows at 100
     * are deleted.
     */
    @Query("DELETE FROM reading_bible_recent_search_plan WHERE timestamp = (SELECT MIN(timestamp) FROM reading_bible_recent_search_plan)")
    fun deleteMintimestamp()
}
