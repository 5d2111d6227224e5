/*
 * Holds story question pages grouped by category id, each with two flags, favorite and
 * mark-as-read, that can be read, set and listed. Every call forwards to one DAO on the caller's
 * thread and returns the DAO result unchanged.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_question
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class dbviewmodel_question_page(application: Application) : AndroidViewModel(application) {
    private val dao: dao_question = bibleDatabase.getInstance(application).dao_function_question_page()

    fun insert(questionitem: questionpage) {
        dao.insert_question(questionitem)
    }

    fun categoryIdIsHere(categoryId: String): Boolean {
        return dao.categoryIdIsHere(categoryId)
    }

    /**
     * Despite its name, term is passed unchanged to the DAO query that selects questions by id.
     */
    fun displayquestionbyid(term: String): List<questionpage> {
        return dao.dispaly_Questionsby_Id(term)
    }

    fun get_questionid(_id: String): List<questionpage> {
        return dao.get_question_id(_id)
    }

    fun getFavoriteStatus(questionId: String): Boolean {
        return dao.getFavoriteStatus(questionId)
    }

    fun getMarkasReadStatus(questionId: String): Boolean {
        return dao.getMarkasReadStatus(questionId)
    }

    fun checkfav(questionId: String): Boolean {
        return dao.checkfav(questionId)
    }

    fun selectfavorite(): List<questionpage> {
        // Always asks the DAO for favorite set to true; selectmarkasread does the same for the
        // mark-as-read flag.
        return dao.selectedfavorite(true)
    }

    fun selectmarkasread(): List<questionpage> {
        return dao.selectmarkasread(true)
    }

    fun get_update_question(questionId: String, questionName: String, questionImage: String, questionDescription: String, questionShortDescription: String) {
        // Rewrites name, image, description and short description for one question id; the
        // favorite and mark-as-read flags are not part of this call.
        dao.update_question(questionId, questionName, questionImage, questionDescription, questionShortDescription)
    }

    fun get_favorite_update(favorite: Boolean, questionid: String) {
        // Flag first, then question id; get_markasread_update uses the same order.
        dao.update_favorite(favorite, questionid)
    }

    fun get_markasread_update(markasread: Boolean, questionid: String) {
        dao.update_markasread(markasread, questionid)
    }
}
