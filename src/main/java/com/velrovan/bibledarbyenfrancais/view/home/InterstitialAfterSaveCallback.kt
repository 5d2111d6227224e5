/*
 * Handles the interstitial ad load that follows a save, and reports the save by setting
 * utils.ALERTCONTENT to the saved-in-gallery string and raising the toast flag, then clears
 * adView_BannerAds_popup, adchanger and openAdsShoworNot. When the ad loads, that report is
 * deferred into the lambda passed to onload and followed by onClickDismiss. When it fails, the
 * report happens at once, the timer is reset and onFailed runs.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InterstitialAfterSaveCallback(
    private val mInterstitialAd: Ref.ObjectRef<InterstitialAd?>,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val loadinDialogAds: MutableState<Boolean>,
    private val onFailed: (() -> Unit)?,
    private val onLoaded: (() -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val onClickDismiss: (() -> Unit)?,

) : InterstitialAdLoadCallback() {


    override fun onAdLoaded(interstitialAd: InterstitialAd) {

        mInterstitialAd.element = interstitialAd

        openAdsShoworNot = true

        val job = mInterstitialAd.element?.let { mAdItem ->
            coroutineScope.launch {
                loadinDialogAds.value = false
                onload(mainActivity, mAdItem) {
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value = true
                    adView_BannerAds_popup = null

                    adchanger.value = false

                    openAdsShoworNot = false
                    onClickDismiss?.invoke()

                }


            }
        }

        // Repeats the failure path's reporting steps without calling onFailed; this path and the
        // failure path reset timerViewModel, which the onload lambda does not.
        if (job == null) {
//            no ad to show: report the save right away
            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
            toast.value = true
            adView_BannerAds_popup = null

            adchanger.value = false
            loadinDialogAds.value = false
            timerViewModel?.resetTime()
            openAdsShoworNot = false

        }



        // onLoaded runs as soon as the coroutine is launched, so it does not wait for onload or
        // its lambda.
        if (onLoaded != null) {
            onLoaded.invoke()
        }


    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        mInterstitialAd.element = null

        //                        ad failed to load, report the save without it
        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        toast.value = true
        adView_BannerAds_popup = null

        adchanger.value = false
        loadinDialogAds.value = false
        timerViewModel?.resetTime()
        openAdsShoworNot = false


        if (onFailed != null) {
            onFailed.invoke()
        }
    }


}
