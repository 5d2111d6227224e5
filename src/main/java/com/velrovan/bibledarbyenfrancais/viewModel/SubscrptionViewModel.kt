/*
 * Both methods build a Retrofit Call on Api.instance() with their arguments unchanged. Nothing
 * reaches the server until the caller executes or enqueues that Call.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.model.createSubscription.createSub
import com.velrovan.bibledarbyenfrancais.model.getSubscription
import retrofit2.Call

/**
 * The app's own record of Play subscriptions: reading a user's and recording a purchase.
 */
class SubscrptionViewModel : ViewModel() {
    fun getSubscription(user_id: String, packageName: String): Call<getSubscription> = Api.instance().getSubscription(user_id, packageName)

    /**
     * Twelve String arguments are passed by position, so a swap still compiles. purchaseTime and
     * monthDuration must already be text.
     */
    fun createSubscription(
        productId: String, orderId: String, purchaseTime: String, udid: String, packageName: String, appVersion: String,
        deviceType: String, countryCode: String, appName: String, token: String, monthDuration: String, user_id: String
    ): Call<createSub> = Api.instance().createSubscription(
        productId, orderId, purchaseTime, udid, packageName, appVersion, deviceType, countryCode, appName, token, monthDuration, user_id
    )
}
