/*
 * Room data access for alarm tone categories in the alarmcategoryEntity table. It covers upserts,
 * full or id-filtered reads, the latest update_at value, the highest category_id row, a name
 * lookup, an in-place field update and bulk deletion.
 */
package com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity

@Dao
interface alarmTonecategory_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Single_insertAlarmTonecategory(alarmToneSong: alarmTonecategoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarmTonecategory(alarmToneSong: List<alarmTonecategoryEntity>)

    @Query("SELECT * FROM alarmcategoryEntity ")
    fun getAllAlarmToneCategory(): List<alarmTonecategoryEntity>

    @Query("SELECT * FROM alarmcategoryEntity WHERE category_id IN (:selectedCatIds)")
    fun getSelectedCategoryIds(selectedCatIds: List<String>): List<alarmTonecategoryEntity>

    /**
     * Sorts by update_at descending and keeps one row, so it returns the largest stored update_at;
     * rows stamped 1200 and 1700 give 1700.
     */
    @Query("SELECT update_at FROM alarmcategoryEntity ORDER BY update_at DESC LIMIT 1")
    fun getMaxtimestamp(): Long

    @Query("SELECT * FROM alarmcategoryEntity ORDER BY category_id DESC LIMIT 1")
    fun getlastfetchedCategoryId(): alarmTonecategoryEntity

    @Query("SELECT category_name FROM alarmcategoryEntity WHERE category_id = :categoryId")
    fun getCategoryNameFromcategoryId(categoryId: String): String

    @Query("SELECT * FROM alarmcategoryEntity WHERE category_id = :categoryId")
    fun checkIfTheCategoryIdAvilable(categoryId: String): Boolean

    /**
     * Rewrites description, image, name and update_at in place for the one category_id and leaves
     * other columns untouched, whereas the REPLACE inserts swap the whole row.
     */
    @Query("UPDATE alarmcategoryEntity SET category_description = :categoryDesc ,category_image = :categoryImage , category_name = :categoryname , update_at =:updateat WHERE category_id = :categoryid")
    fun updatecategory(categoryDesc: String, categoryImage: String, categoryname: String, categoryid: String, updateat: Long)

    @Query("DELETE FROM alarmcategoryEntity WHERE category_id IN (:deletedAlarmids)")
    fun deleteSelectedAlarm(deletedAlarmids: List<String>)
}
