/*
 * Room access to category_table in the story data: categories are inserted with replace on
 * conflict, listed in full, and checked or deleted by categoryId, which is passed as a String.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table

@Dao
interface dao_category {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_category(category: category_table)

    @Query("select * from category_table")
    fun display_category(): List<category_table>

    @Query("select * from category_table Where categoryId = :categoryid")
    fun check_catIdisenable(categoryid: String): Boolean

    @Query("DELETE FROM category_table Where categoryId = :categoryid")
    fun deletecatgory(categoryid: String)
}
