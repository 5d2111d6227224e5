/*
 * Builds one request to the app's API service for the church seasons of a year, filtered by
 * language and Bible version.
 */
package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages.stagesApiData
import retrofit2.Call

// Seasons of the church year.
class christianStagesApiViewmodel : ViewModel() {
    /**
     * Returns a Retrofit Call without sending it. The caller must execute or enqueue it.
     */
    fun getChristianStages(year: String, languageCode: String, versionId: String): Call<stagesApiData> = Api.instance().getChristianStages(year, languageCode, versionId)
}
