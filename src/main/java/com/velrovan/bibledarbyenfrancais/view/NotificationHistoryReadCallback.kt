/*
 * Retrofit callback for the notification_read request. Neither the response path nor the failure
 * path changes any state or reports anything.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notification_read.notification_read

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationHistoryReadCallback: Callback<notification_read> {
    override fun onResponse(
        call: Call<notification_read>,
        response: Response<notification_read>
    ) {
        response.isSuccessful()
    }

    override fun onFailure(call: Call<notification_read>, t: Throwable) {
    }


}
