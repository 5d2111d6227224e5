/*
 * Builds unsent Retrofit calls for reporting an image and for one year's festivals in a country;
 * callers enqueue or execute them and read the answer.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.festival.festivalList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * Image reports and the festivals of the calendar.
 */
class api_festival_viewmodel : ViewModel() {

    fun reportApi(imageid: String, deviceid: String, report: String = "copyright claim", userId: String): Call<report_Api> =
        Api.instance().reportApi(imageid, deviceid, report, userId)

    fun getFestivals(year: String, countryCode: String): Call<festivalList> = Api.instance().festivalList(year, countryCode)
}
