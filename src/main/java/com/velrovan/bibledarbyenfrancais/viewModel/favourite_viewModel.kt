/*
 * Lists favourite rows and deletes one by its image id string, each call going straight to
 * favourite_dao on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class favourite_viewModel(application: Application) : AndroidViewModel(application) {
    private val dao: favourite_dao = bibleDatabase.getInstance(application).favdao()

    /**
     * Returns a plain List, so it is a snapshot and does not change after a later deleteimage.
     */
    fun getallimages_List(): List<favourite> {
        return dao.getallimages_List()
    }

    fun deleteimage(imageid: String) {
        dao.deletefav(imageid)
    }
}
