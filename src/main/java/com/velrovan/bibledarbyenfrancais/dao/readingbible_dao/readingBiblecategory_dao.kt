/*
 * Declares the Room access to readingbible_category rows keyed by categoryId: bulk and single
 * insert-or-replace, update by primary key, full and id-filtered reads, an existence check, a
 * title lookup and a single-category delete.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category

@Dao
interface readingBiblecategory_dao {
    /**
     * REPLACE deletes any row whose key conflicts and inserts the new one, so reinserting a
     * fetched list overwrites older copies instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertCategoryDatas(readingbibleCategoryList: List<readingbible_category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserteverySingleData(readingbibleCategoryList: readingbible_category)

    @Update
    fun updateCategoryList(readingbibleCategoryList: readingbible_category)

    @Query("SELECT * FROM readingbible_category")
    fun getAllCategoryList(): List<readingbible_category>

    /**
     * An empty categoryIds list matches nothing, since SQLite evaluates IN () as false.
     */
    @Query("SELECT * FROM readingbible_category WHERE categoryId IN (:categoryIds)")
    fun getcurrentApidatas(categoryIds: List<String>): List<readingbible_category>

    @Query("SELECT * FROM readingbible_category WHERE categoryId = :categoryId")
    fun checkIfTheCategoryIsavailable(categoryId: String): Boolean

    @Query("SELECT categoryTitle from readingbible_category WHERE categoryId = :categoryId")
    fun getcategoryTitle(categoryId: String): String

    @Query("DELETE FROM readingbible_category WHERE categoryId = :categoryId")
    fun old_delete_category(categoryId: String)
}
