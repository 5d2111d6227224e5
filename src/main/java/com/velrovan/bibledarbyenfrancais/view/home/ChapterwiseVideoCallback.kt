/*
 * Adapts a Retrofit callback for chapterwise video calls into two caller-supplied lambdas, running
 * each handler inside apiExceptionHandle with a second block that calls onFailureState.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.view.apiExceptionHandle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChapterwiseVideoCallback (
    private val onResponceState: (Response<chapterwisevideo>) -> Unit,
    private val onFailureState: () -> Unit,
) : Callback<chapterwisevideo> {

    /**
     * Unsuccessful HTTP replies are not filtered here, so the caller receives them through
     * onResponceState as well.
     */
    override fun onResponse(call: Call<chapterwisevideo>, response: Response<chapterwisevideo>) {
        apiExceptionHandle({
            onResponceState(response)
        }, {
            onFailureState()
        })
    }

    /**
     * Both blocks call onFailureState, so the caller is told the same way whichever block runs.
     */
    override fun onFailure(call: Call<chapterwisevideo>, t: Throwable) {
        apiExceptionHandle({
            onFailureState()
        }, {
            onFailureState()
        })
    }
}
