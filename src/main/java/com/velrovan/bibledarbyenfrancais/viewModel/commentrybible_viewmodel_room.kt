/*
 * Stores and reads commentary rows through commentrybible_dao on the caller's thread. Inserts take
 * a whole list at once, while reads and clears are keyed by book number and chapter number
 * together.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity
import com.velrovan.bibledarbyenfrancais.dao.commentrybible_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class commentrybible_viewmodel_room(application: Application) : AndroidViewModel(application) {
    private val dao: commentrybible_dao = bibleDatabase.getInstance(application).commentrybible_dao_obj()

    fun InsertListOfCommentrys(commentrybibleEntity: List<commentrybibleEntity>) {
        dao.InsertListOfCommentrys(commentrybibleEntity)
    }

    fun getAllcommentryparticularchapter(booknum: Int, chapternum: Int): List<commentrybibleEntity> {
        return dao.getAllcommentryparticularchapter(booknum, chapternum)
    }

    /**
     * Takes the same book and chapter pair as getAllcommentryparticularchapter, so the two calls
     * address the same set of rows.
     */
    fun clearAllComentryDatas(booknum: Int, chapternum: Int) {
        dao.clearAllComentryDatas(booknum, chapternum)
    }
}
