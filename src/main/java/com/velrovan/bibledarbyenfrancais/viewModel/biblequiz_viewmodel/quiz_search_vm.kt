/*
 * Reads stored quiz search results, and for a single quiz id falls back to the main quiz question
 * table when the search table has no row. Two DAOs come from the shared database: one for search
 * rows and one for stored quiz questions, which only the single-id lookup uses.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.utils

class quiz_search_vm(application: Application) : AndroidViewModel(application) {
    private val dao: quiz_search_dao = bibleDatabase.getInstance(application).dao_quiz_level()
    /**
     * Type is inferred from dao_quizby_catid(), the same DAO that db_quizidby_catid_viewmodel
     * uses.
     */
    private val quizDao = bibleDatabase.getInstance(application).dao_quizby_catid()

    fun quiz_search_select(): List<quiz_search_DB> {
        return dao.quiz_search_select()
    }

    fun quiz_search_select_split(catid: String): List<quiz_search_DB> {
        return dao.quiz_search_select_split(catid)
    }

    // A question that no search stored (a pinned or notified one) is read from the stored quiz rows
    fun quiz_search_select_quizid(quizid: String): quiz_search_DB? {
        val searched: quiz_search_DB? = dao.quiz_search_select_quizid(quizid)
        // Both lookups always run; the set comes from utils.quiz_set with 5 mapped to 2 and every
        // other value passed through, so quiz_set 5 reads set 2 and quiz_set 3 reads set 3.
        val stored: quizidby_catid_table? = quizDao.ques_select_singlevalue_quizid(quizid, if (utils.quiz_set == 5) 2 else utils.quiz_set)
        // A search row wins when both exist; otherwise a stored row is copied field by field into
        // a new search row whose first constructor argument is 0, and with neither row the result
        // is null.
        return searched ?: stored?.let {
            quiz_search_DB(0, it.category_id, it.option_1, it.option_2, it.option_3, it.option_4, it.option_5, it.option_6, it.quiz_answer,
                it.quiz_answer_value, it.quiz_content, it.quiz_explanation, it.quiz_format_type, it.quiz_hint, it.quiz_id, it.quiz_image,
                it.quiz_name, it.category_name, it.sub_category_id, it.sub_category_name, it.pinned, it.pinned_time)
        }
    }

    fun quiz_search_delete() {
        dao.quiz_search_delete()
    }
}
