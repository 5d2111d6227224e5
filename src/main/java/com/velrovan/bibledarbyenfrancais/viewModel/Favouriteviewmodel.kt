/*
 * Thin wrapper over favourite_dao for favourite images: it inserts a row, checks an id and deletes
 * by id, each on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class Favouriteviewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: favourite_dao = bibleDatabase.getInstance(application).favdao()

    fun insertimages(favourite: favourite) {
        dao.insertimage(favourite)
    }

    /**
     * Calls checkfaver; the view model's names differ from the DAO's.
     */
    fun checkfavimage(id: String): Boolean {
        return dao.checkfaver(id)
    }

    fun deleteimage(imageid: String) {
        dao.deletefav(imageid)
    }
}
