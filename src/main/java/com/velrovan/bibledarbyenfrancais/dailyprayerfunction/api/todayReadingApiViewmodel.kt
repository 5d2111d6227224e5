/*
 * Builds one request to the app's API service for the daily readings of a month, filtered by
 * language and Bible version.
 */
package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading.todayReading
import retrofit2.Call

// Mass readings of a month.
class todayReadingApiViewmodel : ViewModel() {
    /**
     * Returns an unsent Retrofit Call. Nothing goes over the network until the caller executes or
     * enqueues it.
     */
    fun getTodayReading(year: String, month: String, languageCode: String, versionId: String): Call<todayReading> = Api.instance().getTodayReading(year, month, languageCode, versionId)
}
