/*
 * Builds unsent Retrofit calls for this device's notification history and for marking one
 * notification read; the caller enqueues them.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notification_read.notification_read
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * The notifications sent to this device, page by page, and marking one read.
 */
class notification_History_viewmodel : ViewModel() {
    /**
     * The page number goes to the server as a string, and the caller keeps track of which page to
     * ask for next.
     */
    fun notificationList(packageName: String, deviceId: String, page: String): Call<notificationlist> =
        Api.instance().notificationList(packageName, deviceId, page)

    fun readNotification(n_id: String, deviceId: String): Call<notification_read> = Api.instance().readNotification(n_id, deviceId)
}
