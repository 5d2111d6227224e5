/*
 * Hands screens a Retrofit call for the categories of an app id. The Repository that builds it is
 * created once per view model instance.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_new(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()
 /**
  * runBlocking blocks the caller until the Call is built. The caller then executes or enqueues it
  * to receive the appid response.
  */
 fun fetchCategory(app_id:String):Call<appid>? = runBlocking {
     repository?.getcategory(app_id)
 }
}
