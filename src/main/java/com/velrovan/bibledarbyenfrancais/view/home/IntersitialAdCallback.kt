/*
 * Handles the outcome of an interstitial ad load made behind a loading dialog. A failure clears
 * the shared ad Ref, hides the dialog and calls onFinishOrError at once. A success stores the ad
 * and passes it to onload in a launched coroutine, whose lambda hides the dialog and calls the
 * finish callback.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IntersitialAdCallback(
    private val mInterstitialAd: Ref.ObjectRef<InterstitialAd?>,
    private val loadinDialogAds: MutableState<Boolean>,
    private val onFinishOrError: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val callLoadOneTime: Ref.IntRef
) : InterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        mInterstitialAd.element = null
        mInterstitialAd.apply {
            loadinDialogAds.value = false
            openAdsShoworNot = false
            onFinishOrError?.invoke()
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        openAdsShoworNot = true

        mInterstitialAd.element = interstitialAd
        mInterstitialAd.element?.let { mAdItem ->

            scope.launch {
                onload(mainActivity, mAdItem) {

                    openAdsShoworNot = false
                    // finish callback runs only once
                    if (callLoadOneTime.element == 0 && onFinishOrError != null) {
                        loadinDialogAds.value = false
                        onFinishOrError.invoke()
                        // The counter lives in a shared Ref.IntRef, so once it is 1, later
                        // callbacks built with the same ref skip the finish call.
                        callLoadOneTime.element = 1
                    }

                }
                loadinDialogAds.value = false
            }

        }

    }


}
