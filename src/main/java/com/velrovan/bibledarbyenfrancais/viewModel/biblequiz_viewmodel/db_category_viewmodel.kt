/*
 * Lists quiz categories for one quiz set through a single DAO call.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.categorytable
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.category_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class db_category_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: category_dao = bibleDatabase.getInstance(application).dao_category()

    /**
     * apiset selects which quiz set's categories come back; the list is returned as the DAO gives
     * it.
     */
    fun display(apiset: Int): List<categorytable> {
        return dao.display(apiset)
    }
}
