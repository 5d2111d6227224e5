/*
 * Stores story categories through one DAO: insert one, list all, check by id and delete by id,
 * with each call forwarded unchanged on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_category
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class dbviewmodel_category(application: Application) : AndroidViewModel(application) {
    private val dao: dao_category = bibleDatabase.getInstance(application).dao_function_category()

    /**
     * Inserts one category per call through the DAO's insert_category.
     */
    fun insert(category: category_table) {
        dao.insert_category(category)
    }

    fun display(): List<category_table> {
        return dao.display_category()
    }

    /**
     * check_catIdisenable and deletecatgory both address a category by its String id.
     */
    fun check_catIdisenable(categoryid: String): Boolean {
        return dao.check_catIdisenable(categoryid)
    }

    fun deletecatgory(categoryid: String) {
        dao.deletecatgory(categoryid)
    }
}
