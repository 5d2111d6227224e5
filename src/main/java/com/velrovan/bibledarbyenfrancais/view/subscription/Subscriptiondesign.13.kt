package com.velrovan.bibledarbyenfrancais.view.subscription

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Requests the subscription key for the given app id; only a successful body with result "1" is passed on.
fun SubscriptionApiKey(
    appid: String,
    onResponse: (subscriptionKey) -> Unit,
    onFailure: () -> Unit,
    onException: (String) -> Unit,
    subViewmodel: audiobible_viewmodel
) {
    subViewmodel.subscriptionKey(appid).enqueue(object : Callback<subscriptionKey> {
        override fun onResponse(call: Call<subscriptionKey>, response: Response<subscriptionKey>) {
            if (!response.isSuccessful) {
                onFailure.invoke()
                return
            }

            // Exceptions thrown inside the caller's onResponse also land here and reach
            // onException.
            try {
                val body = response.body()
                // A successful response whose body is null or whose result is not "1" invokes none
                // of the callbacks.
                if (body != null && body.result == "1") {
                    onResponse.invoke(body)
                }
            } catch (e: SocketTimeoutException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: SocketException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: Exception) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            }
        }

        override fun onFailure(call: Call<subscriptionKey>, t: Throwable) {
            // The throwable is not passed on; any exception thrown by the caller's onFailure is
            // routed to onException instead.
            try {
                onFailure.invoke()
            } catch (e: SocketTimeoutException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: SocketException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: Exception) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            }
        }
    })
}

 /**
  * Fraction 0 gives start, 1 gives stop; values outside 0..1 extrapolate. Example: start 0, stop
  * 10, fraction 0.25 gives 2.5.
  */
 fun testlerp(start: Float, stop: Float, fraction: Float): Float {
    return start * (1 - fraction) + stop * fraction
}
