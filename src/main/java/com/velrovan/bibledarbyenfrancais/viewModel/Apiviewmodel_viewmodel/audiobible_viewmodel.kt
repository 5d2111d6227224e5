/*
 * Builds unsent Retrofit calls for app info, ads, subscription keys and surveys. It also keeps the
 * current book name as LiveData, which update_data reads from shared preferences.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay.survayApi
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.model.adsManager
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.view.utils
import retrofit2.Call

/**
 * App info (module ids, switches and the Bible list), ad units, subscription product ids and
 * surveys.
 */
class audiobible_viewmodel(application: Application) : AndroidViewModel(application) {

    // Name of the book being read, refreshed by update_data.
    val current_book_name = MutableLiveData<String?>()

    /**
     * Shares the class's name but is an ordinary method returning the app-info call. The timestamp
     * and app id default to empty strings and may also be null.
     */
    fun audiobible_viewmodel(
        device_id: String,
        user_id: String,
        packageName: String,
        last_fetched_timestamp: String? = "",
        app_id: String? = "",
        token: String?
    ): Call<audiobible> = Api.instance().getAppInfo(device_id, user_id, packageName, last_fetched_timestamp, app_id, token)

    fun getAds(packageName: String, status: String): Call<adsManager> = Api.instance().getAds(packageName, status)

    fun subscriptionKey(appid: String): Call<subscriptionKey> = Api.instance().subscriptionKey(appid)

    fun survayData(appid: String): Call<survayApi> = Api.instance().survayData(appid)

    fun update_data() {
        // Sets the LiveData value directly, which requires the main thread, so update_data must be
        // called from there; observers then get the stored book name.
        current_book_name.value = utils.sharedHelper.getString(getApplication(), utils.book_name)
    }
}
