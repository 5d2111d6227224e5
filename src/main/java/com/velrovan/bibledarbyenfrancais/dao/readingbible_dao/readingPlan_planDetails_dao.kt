/*
 * Room access to readingPlan_planDetails, one table whose rows are told apart by the type column,
 * with values 1, 2 or 3. Type 1 and type 3 reads select by planId, and most type 2 reads add
 * categoryId, tying a plan to a category. Inserts replace on key conflict, updates match by
 * primary key, and clearReadingplans empties the table across all types.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails

@Dao
interface readingPlan_planDetails_dao {
    /**
     * REPLACE lets a refreshed list overwrite rows with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlans(readingPlans: List<readingPlan_planDetails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertDataFromCategory(readingPlans: readingPlan_planDetails)

    @Update
    fun updateplanlist(readingPlan_planDetailsvalue: readingPlan_planDetails)

    @Update
    fun updateAlreadyherePlan(readingPlans: readingPlan_planDetails)

    @Query("SELECT * FROM readingPlan_planDetails WHERE type == 1")
    fun getAllPlans(): List<readingPlan_planDetails>

    /**
     * Only type 1 rows whose planId is in the list are returned; an empty list returns none.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND type == 1")
    fun currentUpdatedPlanfromApi(planid: List<String>): List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planid AND type = 1")
    fun checkIfPlanIsAvailable(planid: String): Boolean

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND type = 3")
    fun readingplanDetailsbyPlanId(planid: List<String>): List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planid AND type = 3")
    fun plancheckifisthere(planid: String): Boolean

    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId AND planId = :planid AND type = 2")
    fun checkIfPlanCategoryIsAvailable(categoryId: String, planid: String): Boolean

    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId AND type = 2")
    fun readingPlanListByCategoryId(categoryId: String): List<readingPlan_planDetails>

    /**
     * The CAST gives the left side integer affinity, so a numeric string argument is compared as a
     * number: with "7", a plan of 5 days is kept and one of 30 days dropped.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE   CAST(planDaysCount AS INT) <= :dayplanCount AND planId IN (:planid) AND type == 1")
    fun readingPlanDay_count(dayplanCount: String, planid: List<String>): List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND categoryId = :categoryId AND type = 2")
    fun currentdatasFromApi(planid: List<String>, categoryId: String): List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId AND type = 2")
    fun offlineplanbyCategoryplans(categoryId: String): List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails WHERE planId IN (:planid) AND type = 2")
    fun relatedplancurrentplans(planid: List<String>): List<readingPlan_planDetails>

    /**
     * Reads the id of the first matching type 2 row for this plan and category pair.
     */
    @Query("SELECT id FROM readingPlan_planDetails WHERE planId = :planid AND categoryId = :categoryId AND type = 2")
    fun getoneall(planid: String, categoryId: String): Int

    /**
     * There is no type filter, so rows of types 1, 2 and 3 are all removed.
     */
    @Query("DELETE  FROM readingPlan_planDetails")
    fun clearReadingplans()
}
