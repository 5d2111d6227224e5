/*
 * Declares the Room queries over popupimageentity: insert-or-replace of one image, a full listing
 * or one filtered on isLoaded, two Boolean existence checks, setting isLoaded for one id, and
 * pruning rows by image_id.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity

/**
 * Images shown in the home popups (table popupimageentity); isLoaded marks those already fetched once.
 */
@Dao
interface popupimage_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Single_insertImages(image: popupimageentity)

    @Query("SELECT * FROM popupimageentity")
    fun getAllImages(): List<popupimageentity>

    @Query("SELECT * FROM popupimageentity")
    fun checkIfTheImageIsHere(): Boolean

    @Query("SELECT * FROM popupimageentity WHERE image_id = :image_id")
    fun ifTheImageIsThere(image_id: String): Boolean

    @Query("SELECT * FROM popupimageentity WHERE isLoaded = :isLoaded")
    fun getNonLoadedANDLoadedImage(isLoaded: Boolean): List<popupimageentity>

    @Query("UPDATE popupimageentity SET isLoaded = :isLoaded WHERE id = :id")
    fun updateLoadedImage(isLoaded: Boolean, id: Int)

    /**
     * Given the current image_id list, removes each stored row whose image_id is not in it, so
     * images no longer listed drop out.
     */
    @Query("DELETE FROM popupimageentity WHERE image_id NOT IN (:image_ids)")
    fun deleteDifferent(image_ids: List<String>)
}
