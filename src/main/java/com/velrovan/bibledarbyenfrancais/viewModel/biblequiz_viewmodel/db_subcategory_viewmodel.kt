/*
 * Lists quiz subcategories of one category within one quiz set through a single DAO call.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.sub_category_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class db_subcategory_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: sub_category_dao = bibleDatabase.getInstance(application).dao_subcategory()

    /**
     * The category id is a String while the set is an Int; both are passed on unchanged.
     */
    fun display_subcategory(category_id: String, api_set: Int): List<subcategorytable> {
        return dao.display_subcategory(category_id, api_set)
    }
}
