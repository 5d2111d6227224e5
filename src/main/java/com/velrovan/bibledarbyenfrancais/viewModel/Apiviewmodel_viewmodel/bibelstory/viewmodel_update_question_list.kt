/*
 * Gets from the story repository the call for an app's updated question list for a question id.
 * runBlocking holds the calling thread until the repository returns, and null comes back only if
 * repository is null, which this class never sets.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_question_list(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()

    fun fetch_update_question_list(appid:String,questionId:String): Call<update_question_list>? = runBlocking {
        repository?.update_question_list(appid, questionId)
    }
}
