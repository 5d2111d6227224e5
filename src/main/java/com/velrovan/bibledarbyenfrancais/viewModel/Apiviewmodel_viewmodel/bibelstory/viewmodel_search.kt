/*
 * Hands screens a Retrofit search call built from the search text and an app id. The Repository is
 * created once per view model instance.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_search(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()
    /**
     * Both arguments go to the repository in the same order. runBlocking blocks the caller until
     * the Call exists, and the caller then executes or enqueues it.
     */
    fun fetch_search(search:String,app_id:String): Call<search>? = runBlocking {
        repository?.search(search, app_id)
    }
}
