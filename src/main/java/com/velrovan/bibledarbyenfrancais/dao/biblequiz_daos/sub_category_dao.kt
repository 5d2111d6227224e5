/*
 * Room access to subcategorytable for the quiz. Rows are inserted with replace on conflict,
 * updated by key, listed in full, or listed by category_id together with api_set. A single
 * subcategory is read, checked or deleted by the pair api_set and sub_category_id. The two name
 * queries filter by category_id alone and ignore api_set.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable

@Dao
interface sub_category_dao {
    /**
     * A row whose key conflicts with an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_subcategory(subcategorytable: subcategorytable)

    @Update
    fun grp_update(data: subcategorytable)

    @Query("select * from subcategorytable")
    fun display(): List<subcategorytable>

    @Query("select * from subcategorytable where api_set =:api_set AND sub_category_id=:sub_category_id")
    fun grp_check_db(api_set: Int, sub_category_id: String): Boolean

    @Query("select * from subcategorytable where category_id=:category_id AND api_set = :api_set ")
    fun display_subcategory(category_id: String, api_set: Int): List<subcategorytable>

    @Query("select * from subcategorytable where api_set =:api_set AND sub_category_id=:subcategory_id")
    fun grp_selectby_subcatid(api_set: Int, subcategory_id: String): subcategorytable

    @Query("select cat_name from subcategorytable where category_id =:cat_id")
    fun cat_name_select(cat_id: String): String

    @Query("select sub_category_name from subcategorytable where category_id =:cat_id")
    fun subcat_name_select(cat_id: String): List<String>

    @Query("delete from subcategorytable where api_set = :api_set AND sub_category_id = :sub_category_id")
    fun subat_delete(api_set: Int, sub_category_id: String)
}
