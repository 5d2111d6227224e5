/*
 * Every public composable here forwards to the private BannerView and differs only in the modifier
 * or callbacks it passes. BannerView checks subscription and connectivity, reads the ad id from
 * preferences, then either hands over to FacebookAds or builds an AdMob AdView inside an
 * AndroidView. For MutipleBanner, nextAdId rotates through the comma-separated ids. The rotation
 * index lives in preferences under utils.adsSize, so each new multiple banner on any screen moves
 * it on.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Utils.FacebookAds

/**
 * The banner ads of the screens. Nothing shows for subscribers or offline. With ads type "1" an
 * AdMob banner loads the banner id (SingleBanner) or the next of the comma separated ids
 * (MutipleBanner); with "2" the Facebook banner shows.
 */
class ads_Controller {

    @Composable
    private fun BannerView(
        activity: MainActivity,
        status: BannerAdStaus,
        modifier: Modifier = Modifier,
        onLoaded: () -> Unit = {},
        onFailed: () -> Unit = {}
    ) {
        // An early return composes nothing and never calls onLoaded or onFailed, so any loading
        // flag a caller set stays as it is.
        if (utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable) || !checkForInternet(activity)) return
        val adsId = utils.sharedHelper.getString(
            activity, if (status == BannerAdStaus.MutipleBanner) utils.mutipleBannerId else utils.bannerAdid
        )
        // A missing id is stored as "", so no banner shows until an id is saved.
        if (adsId.isEmpty()) return
        // Only "2" picks Facebook; any other value, including "", falls through to AdMob.
        if (utils.sharedHelper.getString(activity, utils.adsType) == "2") {
            FacebookAds.FacebookBanner(activity, false, "BANNER", status, adsId)
            return
        }
        // The screen width in dp sets the adaptive banner size for the current orientation.
        val width = LocalConfiguration.current.screenWidthDp
        Box(modifier = modifier.fillMaxWidth()) {
            // The factory runs once, when the AndroidView enters the composition. The size, the
            // unit id and the load request are all set then; a later width change does not resize
            // the ad, and the rotation moves on once per created view, not per recomposition.
            AndroidView(factory = {
                AdView(activity).apply {
                    setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width))
                    adUnitId = nextAdId(activity, status, adsId)
                    adListener = object : AdListener() {
                        override fun onAdLoaded() = onLoaded()
                        // onFailed gets no error details; the LoadAdError stays here.
                        override fun onAdFailedToLoad(adError: LoadAdError) = onFailed()
                    }
                    loadAd(AdRequest.Builder().build())
                }
            })
        }
    }

    // Takes the id at the stored rotation index and moves the index on, back to 0 after the last.
    private fun nextAdId(activity: Activity, status: BannerAdStaus, adsId: String): String {
        // A single banner uses the stored string as it is, without splitting it.
        if (status != BannerAdStaus.MutipleBanner) return adsId
        val ids = adsId.split(",")
        // split does not trim, so "a, b" gives the id " b". With ids "a,b,c" and a stored index of
        // 2, this returns "c" and stores 0. A stored index of 5, for example after the list got
        // shorter, is reset to 0: it returns "a" and stores 1.
        val index = utils.sharedHelper.getInt(activity, utils.adsSize).let { if (it < ids.size) it else 0 }
        utils.sharedHelper.putInt(activity, utils.adsSize, if (index + 1 < ids.size) index + 1 else 0)
        return ids[index]
    }

    /**
     * This wrapper and those that follow pass on no modifier or callbacks, so the banner fills the
     * width with the default Modifier.
     */
    @Composable
    fun BannerAdView_popup(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun NormalBannerAdView_ShareBottomSheet(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_DailyVerse(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_Calendar_nextscreen(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_My_Libarary(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_Main(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_SubClass(mainasource: MainActivity, status: BannerAdStaus) = BannerView(mainasource, status)

    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_QuizAttemptScreen(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_QuizReviewScreen(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_levelScreenBottomSheet(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    @Composable
    fun CollapsibleBannerAdView_QuizTopicScreen(activity: MainActivity, status: BannerAdStaus) = BannerView(activity, status)

    /**
     * This wrapper and the ones after it apply the caller's modifier to the Box that holds the
     * banner.
     */
    @Composable
    fun Church_laws_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    @Composable
    fun FM_player_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    @Composable
    fun Image_quotes_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    @Composable
    fun NearByChurchBottom_View(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    @Composable
    fun Praises_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    @Composable
    fun Text_quotes_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    @Composable
    fun wallpaper_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier) = BannerView(activity, status, modifier)

    // adloader is true while the banner loads.
    @Composable
    fun Popular_verse_banner_view(activity: MainActivity, status: BannerAdStaus, modifier: Modifier, adloader: MutableState<Boolean>) =
        BannerView(activity, status, modifier, onLoaded = { adloader.value = false }, onFailed = { adloader.value = false })

    // The quiz screens pass their own ad state holder, which the banner leaves as it is.
    @Composable
    fun bibleQuizBottomADView(activity: MainActivity, status: BannerAdStaus, modifier: Modifier, adstatus: MutableState<*>) =
        BannerView(activity, status, modifier)

    @Composable
    fun ReadingScreenBottom_View(activity: MainActivity, status: BannerAdStaus, AdLoad: () -> Unit, AdLoading: () -> Unit, AdFailed: () -> Unit) {
        // LaunchedEffect(Unit) calls AdLoading once, when the composable first enters, even if
        // BannerView then returns early and neither AdLoad nor AdFailed ever runs.
        LaunchedEffect(Unit) { AdLoading() }
        BannerView(activity, status, onLoaded = AdLoad, onFailed = AdFailed)
    }

    // AdsIsLoaded turns true when the close-app banner has loaded.
    @Composable
    fun CloseApp_Popup_Ads_View(activity: MainActivity, status: BannerAdStaus, AdsIsLoaded: MutableState<Boolean>) =
        BannerView(activity, status, onLoaded = { AdsIsLoaded.value = true })
}

// The banner under the image quotes and wallpapers.
@Composable
fun ImageQuotesScreenAds(mainActivity: MainActivity, modifier: Modifier) {
    // ads_Controller has no fields, so a new instance on each composition carries nothing over;
    // the rotation state lives in preferences.
    ads_Controller().Image_quotes_banner_view(mainActivity, BannerAdStaus.MutipleBanner, modifier)
}
