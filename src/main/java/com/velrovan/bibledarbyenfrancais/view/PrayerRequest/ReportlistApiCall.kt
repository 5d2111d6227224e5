/*
 * Fetches the report reasons once through the activity-scoped prayer ViewModel and stores them in
 * the shared reportlist.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the report reasons into reportlist (used by the verse comments screen).
fun reportlistApiCall(activity: ComponentActivity) {
    // Empty when no category id is stored.
    val app_id = utils.sharedHelper.getString(activity, "BIBLECATEGORYID") ?: ""
    ViewModelProvider(activity)[prayerVM::class.java].reportlist(app_id).enqueue(object : Callback<reportModelClass> {
        override fun onResponse(call: Call<reportModelClass>, response: Response<reportModelClass>) {
            // Only a result of "1" replaces the list; other results and failures leave the
            // previous value, which may still be null.
            response.body()?.let { if (it.result == "1") reportlist = it.data }
        }
        override fun onFailure(call: Call<reportModelClass>, t: Throwable) {}
    })
}
