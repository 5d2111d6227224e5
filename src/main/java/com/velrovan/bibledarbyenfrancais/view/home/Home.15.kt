package com.velrovan.bibledarbyenfrancais.view.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.bibledarbyenfrancais.BaseActivity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Utils.FacebookAds
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.IndexOutOfBoundsExceptionHandler
import com.velrovan.bibledarbyenfrancais.view.androidviewwebview
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

var openAdsShoworNot = false

var adViewBottom: AdView? = null


@Composable
fun OpenBannerAds(
    mainActivity: MainActivity,
    adsid: String,
    status: BannerAdStaus
) {
    // //MARK: Facebook Banner Ads
    if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
        // Advances the shared banner rotation index, wrapping to 0 after the last comma-separated
        // id. For example, with "a,b,c" an index of 2 becomes 0.
        val blockFB = remember(mainActivity, adsid, status) {
            {
                if (status == BannerAdStaus.MutipleBanner) {
                    val index = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
                    val ids = adsid.split(",")
                    if (ids.size - 1 >= index + 1) {
                        utils.sharedHelper.putInt(mainActivity, utils.adsSize, index + 1)
                    } else {
                        utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
                    }
                }
            }
        }
        // Resets the banner rotation index to 0.
        val catchFB = remember(mainActivity) {
            { utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0) }
        }
        IndexOutOfBoundsExceptionHandler(blockFB, catchFB)
        FacebookAds.FacebookBanner(mainActivity, false, "MEDIUM_RECTANGLE", status, adsid)
    } else {
        // //MARK: Admob Banner Ads

        if (adViewBottom == null) {
            adViewBottom = AdView(mainActivity)
            adViewBottom?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {}
                override fun onAdImpression() {}
                override fun onAdLoaded() {

                }

                override fun onAdOpened() {}
            }

        }

        adViewBottom?.let { androidviewwebview(it, status, mainActivity, adsid) }
    }
}

fun intersitialForVerseEditorSaveImage(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>
) {
    // This is a fresh local on every call, so each call loads and shows its own ad.
    var mInterstitialAd: InterstitialAd? = null

    if (checkForInternet(mainActivity)) {
        // //////////   MARK :- 1 mean ADMOB
        val adIdAdmob =
            if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) && utils.sharedHelper.getString(
                    mainActivity,
                    utils.adsType
                ) == "1"
            )
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
            else null
        // This path uses only the single interstitial id, with no rotation. It shows the ad as
        // soon as it loads and has no completion callback.
        if (adIdAdmob != null && adIdAdmob.isNotEmpty()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                mainActivity,
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)!!,
                adRequest,
                @SuppressLint("StaticFieldLeak")
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        loadinDialogAds.value = false
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {

                        mInterstitialAd = interstitialAd
                        loadinDialogAds.value = false
                        mInterstitialAd?.let { mInterstitialAd ->
                            mInterstitialAd.show(mainActivity)
                        }
                    }
                })

            // ////////////  MARK :- 2 mean FB
        } else {
            val isEnable =
                utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)
            val type = utils.sharedHelper.getString(mainActivity, utils.adsType)
            // The Facebook interstitial is requested only when there is no subscription, adsType
            // is "2" and an interstitial id is stored.
            val adIdFb =
                if (isEnable || type != "2") {
                    null
                } else {
                    utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
                }
            if (adIdFb != null && adIdFb.isNotEmpty()) {

                FacebookAds.FacebookIntertial(mainActivity, loadinDialogAds)
            }

        }

    }


}

fun intersitial(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>,
    scope: CoroutineScope,
    onFinishOrError: (() -> Unit)? = null
) {

    openAdsShoworNot = false
    var mInterstitialAd: InterstitialAd? = null

    if (checkForInternet(mainActivity)) {

        // First check Admob
        var adIdAdmob: String? = null
        if (!utils.sharedHelper.getBoolean(
                mainActivity,
                utils.subscriptionEnable
            ) && utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
        ) {
            adIdAdmob =
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
        } else {
            adIdAdmob = null
        }

        // The Admob path is taken when the single Admob id qualifies, or when any multiple-id list
        // is stored.
        if ((adIdAdmob != null && adIdAdmob.isNotEmpty()) || !utils.sharedHelper.getString(
                mainActivity,
                utils.mutipleInterstitialAdid
            ).isNullOrEmpty()
        ) {
            // //////////   MARK :- 1 mean ADMOB

            // Rotation list: the multiple ids followed by the single interstitial id
            val adId = utils.sharedHelper.getString(
                mainActivity,
                utils.mutipleInterstitialAdid
            ) ?: ""

            // Joins the single interstitial id onto the multiple list, adding a comma only when
            // both are non-empty. For example, multiple "a,b" and single "c" give "a,b,c".
            // Multiple "" and single "c" give "c".
            val multiadid = (if (adId.isNotEmpty() && !utils.sharedHelper.getString(
                    mainActivity,
                    utils.interstitialAdid
                ).isNullOrEmpty()
            ) "," else "") + (utils.sharedHelper.getString(
                mainActivity,
                utils.interstitialAdid
            ) ?: "")

            // With no multiple list there is only one entry, so the counter is pinned to 0.
            if (adId.isEmpty()) {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    0
                )
            }
            val adValue = utils.sharedHelper.getInt(
                mainActivity,
                utils.intertialAdIndexCounter
            )
            val adId_mutiple = adId + multiadid
            val adid = adId_mutiple.split(",").toTypedArray()
            // If the stored index points past the end (the id list got shorter since the last
            // call), rotation restarts at 0. The split always yields at least one entry, so index
            // 0 is always valid.
            if (adid.count() - 1 < adValue) {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    0
                )

            }
            // Read again because the counter may have just been reset above.
            val adValue1 = utils.sharedHelper.getInt(
                mainActivity,
                utils.intertialAdIndexCounter
            )
            val interstitial_ad_Id = adid[adValue1]
            // Advances the counter for the next call and wraps after the last entry. With three
            // ids, successive calls use 0, 1, 2, 0.
            if (adid.count() - 1 >= adValue1 + 1) {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    adValue1 + 1
                )
            } else {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.intertialAdIndexCounter,
                    0
                )
            }

            // Load Admob Interstitial
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                mainActivity,
                interstitial_ad_Id,
                adRequest,
                @SuppressLint("StaticFieldLeak")
                object : InterstitialAdLoadCallback() {
                    // On load failure the loading dialog is closed and the caller is notified, so
                    // its flow continues without an ad.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        loadinDialogAds.value = false
                        openAdsShoworNot = false

                        onFinishOrError?.invoke()
                    }

                    override fun onAdLoaded(interstitialAdz: InterstitialAd) {

                        mInterstitialAd = interstitialAdz
                        loadinDialogAds.value = false
                        mInterstitialAd?.let { loadedAd ->
                            openAdsShoworNot = false
                            loadedAd.show(mainActivity)

                            // The callback restores the status bar and notifies the caller only
                            // when the shown ad is dismissed.
                            loadedAd.setFullScreenContentCallback(object :
                                FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {

                                                if (mainActivity.isDarkModeOn()) {
                                                    BaseActivity.setStatusBarColor(
                                                        mainActivity,
                                                        Color.BLACK
                                                    )
                                                } else {
                                                    BaseActivity.setStatusBarColor(
                                                        mainActivity,
                                                        Color.WHITE
                                                    )
                                                }
                                                onFinishOrError?.invoke()
                                                openAdsShoworNot = false
                                                mInterstitialAd = null
                                        }
                                    // The status bar is made transparent while the full-screen ad
                                    // covers the screen. It is set back to black or white on
                                    // dismissal, depending on dark mode.
                                    override fun onAdShowedFullScreenContent() {
                                        BaseActivity.setStatusBarColor(
                                            mainActivity,
                                            Color.TRANSPARENT
                                        )

                                    }
                                })
                        }
                    }
                })


            // ////////////  MARK :- 2 mean FB
        } else {

            // Then check Facebook
            var adIdFb: String? = null
            if (!utils.sharedHelper.getBoolean(
                    mainActivity,
                    utils.subscriptionEnable
                ) && utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
            ) {
                adIdFb = utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
            } else {
                adIdFb = null
            }

            if ((adIdFb != null && adIdFb.isNotEmpty()) || !utils.sharedHelper.getString(
                    mainActivity,
                    utils.mutipleInterstitialAdid
                ).isNullOrEmpty()
            ) {

                FacebookAds.FacebookIntertial(mainActivity, loadinDialogAds, onFinishOrError)
            } else {
                // No ads found
                loadinDialogAds.value = false
                openAdsShoworNot = false
                onFinishOrError?.invoke()
            }
        }

    } else {
        // Without internet nothing is loaded, but the caller's continuation still runs.
        loadinDialogAds.value = false
        onFinishOrError?.invoke()
    }
}

@Composable
fun Banner(
    mainActivity: MainActivity,
    adsid: String,
    status: BannerAdStaus
) {
    // //MARK: Facebook Banner Ads
    if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
        FacebookAds.FacebookBanner(mainActivity, true, "MEDIUM_RECTANGLE", status, adsid)
    } else {
        // A new AdView is built on each composition of Banner.
        val adview: AdView = AdView(mainActivity)
        adview.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {}
            override fun onAdImpression() {


            }

            override fun onAdLoaded() {
                // On every banner load these shared flags are updated.
                markusReadRefreshStop = 1
                adchanger.value = true
            }

            override fun onAdOpened() {}
        }

        // Ad unit id picked for this banner; stays empty if the rotation fails
        var selectedAdId = ""
        // Not remembered, so it runs on every composition. It must run before the AndroidView
        // factory reads selectedAdId.
        val blockFB = {
            if (status == BannerAdStaus.MutipleBanner) {
                val index = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
                val ids = adsid.split(",")

                // Throws if the stored index is beyond the current list. selectedAdId then stays
                // empty and catchFB resets the index to 0.
                selectedAdId = ids[index]
                if (ids.size - 1 >= index + 1) {
                    utils.sharedHelper.putInt(mainActivity, utils.adsSize, index + 1)
                } else {
                    utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
                }
            } else {
                selectedAdId = adsid
            }
        }


        val catchFB = remember(mainActivity) {
            { utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0) }
        }
        // Runs the rotation block and passes catchFB as its handler.
        IndexOutOfBoundsExceptionHandler(blockFB, catchFB)

        AndroidView(
            factory = { _ ->

                val adWidth = 320
                val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mainActivity,adWidth)
                adview.adSize = adSize




                if ((adview.adUnitId != null) && ((adview.adUnitId?.length ?: 0) == 0)) {
                    // The unit id is assigned only while the view has none. An empty selectedAdId
                    // leaves it empty.
                    adview.adUnitId = selectedAdId.takeIf { it.isNotEmpty() } ?: ""
                }
                val adRequest = AdRequest.Builder().build()
                adview.loadAd(adRequest)
                if (adview.parent != null) {
                    (adview.parent as ViewGroup).removeView(adview)
                }
                adview
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
