/*
 * Builds an unsent Retrofit call for an app's commentary on one chapter, keyed by book and chapter
 * numbers; the caller sends it.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

class commentrybible_viewmodel : ViewModel() {
    fun commentrybibledetails(appId: String, booknum: String, chapternum: String): Call<commentrybible> =
        Api.instance().commentrybibledetails(appId, booknum, chapternum)
}
