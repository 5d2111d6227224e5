/*
 * Reports ad load results into a shared integer state that Compose can observe. A successful load
 * sets 1 and a failure sets 2; the starting value comes from whoever creates the state.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdLoaderListener(private val status: MutableState<Int>): AdListener() {

    override fun onAdLoaded() {
        status.value = 1
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        status.value = 2
    }
}
