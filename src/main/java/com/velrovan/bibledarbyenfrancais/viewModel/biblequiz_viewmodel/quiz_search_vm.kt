package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class quiz_search_vm(application: Application) : AndroidViewModel(application) {
    private val dao: quiz_search_dao = bibleDatabase.getInstance(application).dao_quiz_level()

    fun quiz_search_select(): List<quiz_search_DB> {
        return dao.quiz_search_select()
    }

    fun quiz_search_select_split(catid: String): List<quiz_search_DB> {
        return dao.quiz_search_select_split(catid)
    }

    fun quiz_search_select_quizid(quizid: String): quiz_search_DB {
        return dao.quiz_search_select_quizid(quizid)
    }

    fun quiz_search_delete() {
        dao.quiz_search_delete()
    }
}
