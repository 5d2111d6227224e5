package com.velrovan.bibledarbyenfrancais.Utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Facebook Audience Network ads, used when the ads setting (utils.adsType) is "2".
 */
object FacebookAds {

    /**
     * A banner. isNewView builds a fresh AdView on every composition instead of keeping one; with
     * several ids (MutipleBanner, comma separated) the one at the rotation index is shown.
     */
    @Composable
    fun FacebookBanner(activity: MainActivity, isNewView: Boolean, adSize: String, status: BannerAdStaus, adsId: String) {
        val ids = adsId.split(",")
        val placementId = if (status == BannerAdStaus.MutipleBanner)
            ids[utils.sharedHelper.getInt(activity, utils.adsSize).coerceIn(0, ids.size - 1)]
        else adsId
        val size = if (adSize == "MEDIUM_RECTANGLE") AdSize.RECTANGLE_HEIGHT_250 else AdSize.BANNER_HEIGHT_50
        val adView = if (isNewView) AdView(activity, placementId, size)
        else remember(placementId) { AdView(activity, placementId, size) }
        key(placementId) { AndroidView(factory = {
            (adView.parent as? android.view.ViewGroup)?.removeView(adView)
            adView.loadAd()
            adView
        }, modifier = Modifier) }
    }

    // An interstitial; loadinDialogAds is cleared once it loads or fails, onFinishOrError runs
    // when it is closed or fails.
    fun FacebookIntertial(activity: MainActivity, loadinDialogAds: MutableState<Boolean>, onFinishOrError: (() -> Unit)? = null) {
        showInterstitial(activity, loadinDialogAds) { onFinishOrError?.invoke() }
    }

    // An interstitial after saving an image; the "saved" toast shows when it is closed or fails.
    fun FacebookIntertialToast(activity: MainActivity, showLoader: Boolean, toast: MutableState<Boolean>, loadinDialogAds: MutableState<Boolean>) {
        loadinDialogAds.value = showLoader
        showInterstitial(activity, loadinDialogAds) { toast.value = true }
    }

    private fun showInterstitial(activity: MainActivity, loadinDialogAds: MutableState<Boolean>, onDone: () -> Unit) {
        val interstitialAd = InterstitialAd(activity, utils.sharedHelper.getString(activity, utils.interstitialAdid))
        val listener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {}
            override fun onInterstitialDismissed(ad: Ad?) {
                interstitialAd.destroy()
                onDone()
            }
            override fun onError(ad: Ad?, adError: AdError?) {
                interstitialAd.destroy()
                loadinDialogAds.value = false
                onDone()
            }
            override fun onAdLoaded(ad: Ad?) {
                loadinDialogAds.value = false
                interstitialAd.show()
            }
            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build())
    }
}
