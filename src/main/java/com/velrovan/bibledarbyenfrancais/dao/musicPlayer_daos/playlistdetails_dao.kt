/*
 * Caches music categories in table playlist_details by category_id, each with an image, a name and
 * an updateat stamp. Reads fetch one category, a list of them, the row with the greatest id or the
 * one with the latest stamp. updatecategory can move a row to a new id.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Room.Entitys.playlist_details

@Dao
interface playlistdetails_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertplaylist(data: playlist_details)

    @Query("SELECT * FROM playlist_details")
    fun getAllplaylistDetails(): List<playlist_details>

    /**
     * The Boolean comes from the first row with this category_id; with no match it is false.
     */
    @Query("SELECT * FROM playlist_details WHERE category_id = :id")
    fun checktheplaylistcategoryId(id: String): Boolean

    @Query("SELECT * FROM playlist_details WHERE category_id = :catiId")
    fun getSingleCategoryDetails(catiId: String): playlist_details

    @Query("SELECT * FROM playlist_details WHERE category_id IN (:listofcate)")
    fun getListofcateidUsingId(listofcate: List<String>): List<playlist_details>

    /**
     * Picks the single row with the greatest category_id in the column's own sort order.
     */
    @Query("SELECT * FROM playlist_details ORDER BY category_id DESC LIMIT 1")
    fun getLastFectedCategoryId(): playlist_details

    /**
     * Picks the single row with the latest updateat.
     */
    @Query("SELECT * FROM playlist_details ORDER BY updateat DESC LIMIT 1")
    fun getMaxtimestamp_Music(): playlist_details

    /**
     * Can rewrite the key itself. The row found by lastfetchedCategoryid gets catiId as its new
     * category_id, together with the new image, name and updateat. If both ids are equal, only
     * those three fields change.
     */
    @Query("UPDATE playlist_details SET category_id = :catiId ,category_image = :categoryImage , category_name = :updateCategoryname , updateat =:updateat WHERE category_id = :lastfetchedCategoryid")
    fun updatecategory(catiId: String, categoryImage: String, updateCategoryname: String, lastfetchedCategoryid: String, updateat: Long)

    /**
     * Deletes every listed category; an empty list matches nothing and deletes nothing.
     */
    @Query("DELETE FROM playlist_details WHERE category_id IN (:categoryId)")
    fun deleteCategoryId(categoryId: List<String>)

    @Query("DELETE FROM playlist_details WHERE category_id  = :categoryId")
    fun deleteCategoryIdSingle(categoryId: String)
}
