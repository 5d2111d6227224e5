/*
 * Builds an unsent Retrofit call for a year's daily verses, passing along the caller's update
 * version; the caller enqueues or executes it.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

class dailyverse_by_year_viewmodel : ViewModel() {
    fun daily_verse_by_year(year: String, updateVersion: String): Call<dailyverse_list> =
        Api.instance().daily_verse_by_year(year, updateVersion)
}
