/*
 * Hands screens a Retrofit call for a question's answer by question id. The Repository that builds
 * it is created once per view model instance.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_answer(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()
 /**
  * runBlocking blocks the calling thread until the repository hands back the Call. The caller
  * still has to execute or enqueue that Call to get the answer.
  */
 fun fetch_answer(question_id:String):Call<NewQuestionV2>?= runBlocking {
     repository?.get_answer(question_id)
 }
}
