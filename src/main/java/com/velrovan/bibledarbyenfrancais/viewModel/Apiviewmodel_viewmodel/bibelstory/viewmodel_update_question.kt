/*
 * Gets from the story repository the call for a question's updates after a given version.
 * runBlocking holds the calling thread until the repository returns, and null comes back only if
 * repository is null, which this class never sets.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_question(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()

    fun fetch_update_question(Qid:String,lastupdate_version:String): Call<updatedquestions>? = runBlocking {
        repository?.update_question(Qid, lastupdate_version)
    }
}
