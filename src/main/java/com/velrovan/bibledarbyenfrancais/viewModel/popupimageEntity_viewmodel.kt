/*
 * Popup image rows in Room, each carrying a loaded flag. A screen can list rows, insert one, check
 * for rows, select rows by flag, set the flag of one row by its integer id, and delete by a list
 * of image id strings, all on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: popupimage_dao = bibleDatabase.getInstance(application).popupImageDao()

    /**
     * Recomputed on every access, with no cached list.
     */
    val allImages: List<popupimageentity>
        get() = dao.getAllImages()

    fun Single_insertImages(image: popupimageentity) {
        dao.Single_insertImages(image)
    }

    fun checkIfTheImageIsHere(): Boolean {
        return dao.checkIfTheImageIsHere()
    }

    fun ifTheImageIsThere(image_id: String): Boolean {
        // Keyed by the image_id string, unlike checkIfTheImageIsHere, which takes no argument.
        return dao.ifTheImageIsThere(image_id)
    }

    fun getNonLoadedANDLoadedImage(isLoaded: Boolean): List<popupimageentity> {
        return dao.getNonLoadedANDLoadedImage(isLoaded)
    }

    /**
     * Takes the flag first and the integer row id second. An image_id string cannot be used here.
     */
    fun updateLoadedImage(isLoaded: Boolean, id: Int) {
        dao.updateLoadedImage(isLoaded, id)
    }

    fun deleteDifferent(image_ids: List<String>) {
        dao.deleteDifferent(image_ids)
    }
}
