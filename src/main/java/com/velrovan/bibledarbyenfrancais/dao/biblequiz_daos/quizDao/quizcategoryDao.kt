/*
 * Room data access for quiz categories: bulk and single upserts, a name lookup, a full listing,
 * the newest timeStamp, bulk deletion and an in-place update of name, image and timeStamp.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizCategory

@Dao
interface quizcategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun bulkInsertQuizCategory(quizCategory: List<quizCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuizCategory(quizCategory: quizCategory)

    @Query("SELECT categoryName FROM quizCategory WHERE categoryId = :categoryId")
    fun getCategoryName(categoryId: String): String

    @Query("SELECT * FROM quizCategory")
    fun getAllCategory(): List<quizCategory>

    /**
     * MAX scans every timeStamp; stamps 10, 40 and 25 give 40.
     */
    @Query("SELECT MAX(timeStamp) FROM quizCategory")
    fun getLastTimestamp(): Long

    /**
     * Removes all listed categoryId values in one statement; an empty list deletes nothing.
     */
    @Query("DELETE FROM quizCategory WHERE categoryId IN (:categoryIdCollection)")
    fun bulkDeleteCategory(categoryIdCollection: List<Int>)

    @Query("UPDATE quizCategory SET categoryName = :categoryName,categoryImage = :categoryImage,timeStamp = :timeStamp WHERE categoryId = :categoryId")
    fun UpdateCategoryData(categoryId: String, timeStamp: Long, categoryName: String, categoryImage: String)
}
