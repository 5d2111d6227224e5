/*
 * Builds one request to the app's API service for the mass quotes of a month, filtered by language
 * and Bible version.
 */
package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes.massQuotesApiData
import retrofit2.Call

// Mass quotes of a month.
class massQuotesApiViewmodel : ViewModel() {
    /**
     * Returns an unsent Retrofit Call. The caller executes or enqueues it and reads result and
     * data.
     */
    fun getMassQuotes(year: String, month: String, languageCode: String, versionId: String): Call<massQuotesApiData> = Api.instance().getMassQuotes(year, month, languageCode, versionId)
}
