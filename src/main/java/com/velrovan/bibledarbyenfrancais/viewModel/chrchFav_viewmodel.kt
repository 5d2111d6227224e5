/*
 * Keeps favorite churches through a DAO typed cityFav_dao: insert, list all, fetch or check one by
 * String id, and delete by id.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class chrchFav_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: cityFav_dao = bibleDatabase.getInstance(application).churchFav_Dao()

    fun inserFavChurch(church: churchFav) {
        dao.inserFavChurch(church)
    }

    fun getAllChruchFav(): List<churchFav> {
        return dao.getAllChruchFav()
    }

    /**
     * Returns a non-null row type; getSingleChruchFavBoolean answers only whether the id is
     * stored.
     */
    fun getSingleChruchFav(id: String): churchFav {
        return dao.getSingleChruchFav(id)
    }

    fun getSingleChruchFavBoolean(id: String): Boolean {
        return dao.getSingleChruchFavBoolean(id)
    }

    fun deleteFavChurch(id: String) {
        dao.deleteFavChurch(id)
    }
}
