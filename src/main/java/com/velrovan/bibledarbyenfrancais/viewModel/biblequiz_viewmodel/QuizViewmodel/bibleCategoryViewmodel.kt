/*
 * Reads and updates quiz categories through one DAO, offering two properties that query on every
 * read plus bulk insert and delete.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizCategory
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizcategoryDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class bibleCategoryViewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: quizcategoryDao = bibleDatabase.getInstance(application).quizCategoryDao()

    /**
     * A custom getter with no backing field, so each read of allCategory runs the DAO query again
     * and nothing is cached.
     */
    val allCategory: List<quizCategory>
        get() = dao.getAllCategory()

    /**
     * Also re-queried on each access and returned as a primitive Long.
     */
    val lastTimestamp: Long
        get() = dao.getLastTimestamp()

    fun bulkInsertQuizCategory(quizCategory: List<quizCategory>) {
        dao.bulkInsertQuizCategory(quizCategory)
    }

    /**
     * Deletes by a list of Int ids, while getCategoryName takes its id as a String.
     */
    fun bulkDeleteCategory(categoryIdCollection: List<Int>) {
        dao.bulkDeleteCategory(categoryIdCollection)
    }

    fun getCategoryName(categoryId: String): String {
        return dao.getCategoryName(categoryId)
    }
}
