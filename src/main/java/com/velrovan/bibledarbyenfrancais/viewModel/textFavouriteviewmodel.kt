/*
 * Favourite text rows: inserted, listed, checked and deleted by text id, each through
 * textfavourite_dao on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.dao.textfavourite_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class textFavouriteviewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: textfavourite_dao = bibleDatabase.getInstance(application).textdao()

    fun insertimages(textfavourite: textfavourite) {
        dao.insertimage(textfavourite)
    }

    /**
     * Runs the list query again, so a call made after deleteimage reflects the delete.
     */
    fun AlltextAfterDelete(): List<textfavourite> {
        return dao.ALLAfterDeletetext()
    }

    fun checkfavimage(text_id: String): Boolean {
        return dao.checkfavertext(text_id)
    }

    /**
     * Calls deletefavtext with the text id.
     */
    fun deleteimage(text_id: String) {
        dao.deletefavtext(text_id)
    }
}
