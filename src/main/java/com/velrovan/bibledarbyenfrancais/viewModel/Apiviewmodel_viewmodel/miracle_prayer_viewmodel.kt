/*
 * Builds an unsent Retrofit call for an app's miracle prayer list; the caller enqueues or executes
 * it and handles the answer.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

class miracle_prayer_viewmodel : ViewModel() {
    fun GetMiraclePrayerList(appid: String): Call<miracleprayer> = Api.instance().GetMiraclePrayerList(appid)
}
