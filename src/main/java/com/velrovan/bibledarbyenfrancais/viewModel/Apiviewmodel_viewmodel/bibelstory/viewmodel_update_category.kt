/*
 * Gets from the story repository the call for a category's updates. runBlocking holds the calling
 * thread until the repository returns, and null comes back only if repository is null, which this
 * class never sets.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory.Repository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class viewmodel_update_category(application: Application):AndroidViewModel(application) {
    private var repository: Repository?=Repository()

    fun fetch_update_category(appid:String,categories_id:String): Call<update_category>? = runBlocking {
        repository?.update_category(appid, categories_id)
    }
}
