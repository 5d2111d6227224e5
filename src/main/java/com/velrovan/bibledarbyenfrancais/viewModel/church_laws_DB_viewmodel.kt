/*
 * Room-backed access to church law rows. Each method forwards to one church_laws_dao call on the
 * caller's thread, with no caching or checks of its own, so a screen can insert, list, update,
 * flag and delete rows through this one ViewModel.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class church_laws_DB_viewmodel(application: Application) : AndroidViewModel(application) {
    /**
     * Obtained once per ViewModel from bibleDatabase.getInstance with the application, so it stays
     * valid for the ViewModel's whole life.
     */
    private val dao: church_laws_dao = bibleDatabase.getInstance(application).church_laws_dao()

    fun insertChurchLaws(bookList: church_law_entity) {
        dao.InsertChurchLaws(bookList)
    }

    fun getChurchLaws(): List<church_law_entity> {
        return dao.getChurchLaws()
    }

    fun getPrimaryid(id: String): Int {
        return dao.getPrimaryid(id)
    }

    fun get_favourite_ChurchLaws(p_id: Int): Boolean {
        return dao.get_favourite_ChurchLaws(p_id)
    }

    fun getFavouriteChurchLaws(): List<church_law_entity> {
        // The flag argument is fixed to true here, so the false case cannot be asked for through
        // this method.
        return dao.getFavouriteChurchLaws(true)
    }

    fun deleteChurchLaws(id: String) {
        dao.deleteChurchLaws(id)
    }

    /**
     * All four text fields are Strings and are passed positionally, so swapping two of them at a
     * call site compiles but stores them in the wrong columns.
     */
    fun updateChurchLaws(id: Int, category_name: String, category_thumb: String, des: String, detail_image: String) {
        dao.updateChurchLaws(id, category_name, category_thumb, des, detail_image)
    }

    fun update_favourite_ChurchLaws(p_id: Int, flag: Boolean) {
        dao.update_favourite_ChurchLaws(p_id, flag)
    }
}
