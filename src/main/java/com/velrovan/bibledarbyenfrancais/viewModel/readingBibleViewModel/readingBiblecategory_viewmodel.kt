/*
 * Reading plan categories in Room. Rows are inserted or updated one at a time, the full list is
 * read through a property, and rows are looked up by category id, singly or by a list of ids.
 * Every call goes to readingBiblecategory_dao on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblecategory_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class readingBiblecategory_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: readingBiblecategory_dao = bibleDatabase.getInstance(application).readingPlancategoryListdao()

    /**
     * Runs the query again on every access.
     */
    val allreadingBibleCategory: List<readingbible_category>
        get() = dao.getAllCategoryList()

    fun inserteverySingleData(readingbibleCategoryList: readingbible_category) {
        dao.inserteverySingleData(readingbibleCategoryList)
    }

    fun updateCategoryList(readingbibleCategoryList: readingbible_category) {
        dao.updateCategoryList(readingbibleCategoryList)
    }

    /**
     * Sends the whole list of ids in one call rather than one lookup per id.
     */
    fun getcurrentApidatas(categoryIds: List<String>): List<readingbible_category> {
        return dao.getcurrentApidatas(categoryIds)
    }

    fun checkIfTheCategoryIsavailable(categoryId: String): Boolean {
        return dao.checkIfTheCategoryIsavailable(categoryId)
    }

    /**
     * The DAO's String result is returned as it is.
     */
    fun getcategoryTitle(categoryId: String): String {
        return dao.getcategoryTitle(categoryId)
    }
}
