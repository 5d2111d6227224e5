/*
 * Both methods only build a Retrofit Call from Api.instance() with their arguments unchanged.
 * Nothing is sent until the caller executes or enqueues that Call.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportverseModelClass
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * Reporting a wrong verse, and the corrections made to verses since a time.
 */
class reportverse_viewmodel : ViewModel() {
    /**
     * All nineteen arguments are Strings passed by position, so two swapped values still compile;
     * keep the order in step with Api.reportverse. booknum, chapternum and versenum must already
     * be text.
     */
    fun reportverse(
        osName: String, packageName: String, appName: String, udid: String, manufacturer: String, model: String,
        appVersion: String, osVersion: String, appType: String, languageCode: String, country: String, isLive: String,
        booknum: String, chapternum: String, versenum: String, correctverse: String, reason: String, categoryId: String,
        loggedinStatus: String
    ): Call<reportverseModelClass?> = Api.instance().reportverse(
        osName, packageName, appName, udid, manufacturer, model, appVersion, osVersion, appType, languageCode, country,
        isLive, booknum, chapternum, versenum, correctverse, reason, categoryId, loggedinStatus
    )

    /**
     * timestamp travels as a String; the caller formats it.
     */
    fun correctVerse(categoryId: String, timestamp: String): Call<CorrectverseUpdate> = Api.instance().correctVerse(categoryId, timestamp)
}
