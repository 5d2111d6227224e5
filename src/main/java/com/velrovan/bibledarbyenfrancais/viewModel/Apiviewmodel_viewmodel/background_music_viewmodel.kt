/*
 * Builds an unsent Retrofit call for an app's background music in one language; the caller
 * enqueues or executes it.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

class background_music_viewmodel : ViewModel() {
    fun background_music(appId: String, languageCode: String): Call<bm_Model_Class> = Api.instance().background_music(appId, languageCode)
}
