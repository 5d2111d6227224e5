/*
 * Room access to subcategory_table for stories: subcategories are inserted with replace on
 * conflict, then listed or checked by the categoryId of their parent category.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.subcategory_table

@Dao
interface dao_subcategory {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_subcat(subcategory: subcategory_table)

    @Query("select * from subcategory_table where categoryId = :catid")
    fun display_subcategory(catid: String): List<subcategory_table>

    @Query("SELECT * FROM subcategory_table WHERE categoryId = :catid")
    fun subcatishere(catid: String): Boolean
}
