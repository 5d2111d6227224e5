/*
 * Hands screens a Retrofit call for the trending words of an app id. The Repository is created
 * once per view model instance.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_trending_words(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()
/**
 * runBlocking blocks the calling thread until the repository returns the Call. The caller still
 * has to execute or enqueue it to get the trendingwords body.
 */
fun fetchtrendingwords(app_id:String): Call<trendingwords>? = runBlocking {
    repository?.trendingwords(app_id)
}
}
