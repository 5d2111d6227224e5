/*
 * Room data access for quiz categories in which every query is scoped by api_set. Rows with the
 * same category_id under another api_set are never read, checked or deleted here. It covers
 * upsert, update, listing, lookup, a presence check and delete.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.categorytable

@Dao
interface category_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_category(category: categorytable)

    @Update
    fun maincat_update(update: categorytable)

    @Query("Select * from categorytable where api_set = :apiset")
    fun display(apiset: Int): List<categorytable>

    @Query("Select * from categorytable where api_set = :apiset AND category_id = :catid")
    fun select_by_catid(apiset: Int, catid: String): categorytable

    @Query("select * from categorytable where api_set = :apiset AND category_id = :catid")
    fun cat_check_db(apiset: Int, catid: String): Boolean

    /**
     * Deletes only the row for this category under the given api_set.
     */
    @Query("delete from categorytable where api_set = :apiset AND category_id = :catid")
    fun maincat_delete(apiset: Int, catid: String)
}
