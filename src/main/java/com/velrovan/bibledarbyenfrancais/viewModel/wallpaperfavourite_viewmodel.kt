/*
 * Favourite wallpapers, inserted, checked and deleted by wallpaper id on the caller's thread. The
 * full list is exposed as LiveData, so an observer receives new values as the DAO emits them.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.dao.wallpaperfavourite_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class wallpaperfavourite_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: wallpaperfavourite_dao = bibleDatabase.getInstance(application).walldao()

    fun insertimages(wallpaper_favourite: wallpaper_favourite) {
        dao.insertwall(wallpaper_favourite)
    }

    fun getalldata(): LiveData<List<wallpaper_favourite>> {
        // Returns the DAO's LiveData as it is; values are delivered only while it has an active
        // observer.
        return dao.getallwall()
    }

    fun checkfavimage(wallid: String): Boolean {
        return dao.checkfaver(wallid)
    }

    fun deleteimage(wallid: String) {
        dao.deletefav(wallid)
    }
}
