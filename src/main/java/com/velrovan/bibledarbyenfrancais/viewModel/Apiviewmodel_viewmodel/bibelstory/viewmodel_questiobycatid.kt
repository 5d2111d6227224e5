/*
 * Hands screens a Retrofit call listing question ids for a category id. The Repository that builds
 * it belongs to this view model instance alone.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_questiobycatid(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()
    /**
     * runBlocking blocks the calling thread until the repository returns the Call. The result is
     * nullable because the field is declared nullable, though no shown code ever clears it.
     */
    fun fectchquestionbycatid(question_category_id:String): Call<questionidbycatid>? = runBlocking {
        repository?.questiobycatid(question_category_id)
    }
}
