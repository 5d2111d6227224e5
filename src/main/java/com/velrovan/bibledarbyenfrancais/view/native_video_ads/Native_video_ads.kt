/*
 * Loads one native ad through the Google Mobile Ads AdLoader and draws it in Compose, with a grey
 * placeholder shown while the load is pending. native_video_ads hands off to NativeAdsDesign,
 * which starts Refresh from a LaunchedEffect when containAds returns true. Refresh stores the
 * delivered ad in the top-level state nativeVideoAd and then calls back to clear the loading flag.
 * Once the flag is cleared, the composable either binds the stored ad to a NativeAdView layout or
 * shows a "not available" message. Both top-level state holders are shared by every caller, so a
 * newer ad replaces and destroys the older one.
 */
package com.velrovan.bibledarbyenfrancais.view.native_video_ads

import android.content.Context
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.nativeAdsView
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Snapshot state holding the latest loaded ad, so composables that read it recompose when Refresh
 * replaces it; it is set to null when a load fails.
 */
var nativeVideoAd: NativeAd? by mutableStateOf(null)
/**
 * Set during composition to the view the ad was bound to; when a later ad arrives and this is
 * non-null, Refresh repopulates it directly.
 */
var nativeVideoAdView: NativeAdView? by mutableStateOf(null)

/**
 * Public entry point that only forwards its arguments; containAds decides whether a load is
 * attempted.
 */
@Composable
fun native_video_ads(mainActivity: MainActivity,context: Context, containAds: () -> Boolean) {
    NativeAdsDesign(
        activity = mainActivity,
        context = context,
        function = containAds,
    )
}

/**
 * Picks one of three screens: the placeholder while adLoading is true, the ad layout when loading
 * ended with an ad, or a message when loading ended without one.
 */
@Composable
private fun NativeAdsDesign(
    textColor: Color = Color.Black,
    activity: MainActivity,
    context: Context,
    function: () -> Boolean
) {
    // Remembered so it survives recomposition; it starts true and is only ever set false here, so
    // after the first load outcome the placeholder is not shown again by this composable.
    val adLoading = remember { mutableStateOf(true) }
    // Remembered so the same helper instance is reused on every recomposition.
    val ads = remember { nativeAdsView() }
    // function is evaluated on each recomposition; while it returns false no load starts and
    // adLoading stays true, so the placeholder remains.
    if (function()) {
        // Inside this branch the key is always true, so the effect runs once on entry; if function
        // turns false and back to true, the effect leaves and re-enters composition and loads
        // again. Refresh returns right after requesting, and results arrive later through its
        // callbacks.
        LaunchedEffect(function()) {
            // The ad unit id is read from shared preferences under NATIVE_VIDEO_AD_ID; a missing
            // value is passed on as an empty string.
            Refresh(
                context,
                utils.sharedHelper.getString(activity, "NATIVE_VIDEO_AD_ID") ?: "",
                activity
            ) {
                // This callback can fire several times (load, failure, video events); only the
                // first call changes the state, and later calls write the same value again.
                adLoading.value = false
            }
        }
    }
    if (adLoading.value) {
        // The placeholder fades in over 800 ms.
        AnimatedVisibility(
            visible = adLoading.value,
            enter = fadeIn(animationSpec = tween(800)),
            exit = fadeOut(animationSpec = tween(800))
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ){
                NativeAdsPlaceholder()
            }

        }

    } else {
        // nativeVideoAd is null here when the listener reported a load failure.
        if (nativeVideoAd != null) {
            // The lambda receives a NativeAdView; it is saved in shared state so Refresh can
            // repopulate it with a newer ad, and the current ad is bound to it. Both steps run on
            // every recomposition of this block.
            ads.NativeAdViewCompose { nativeAdView: NativeAdView ->
                nativeVideoAdView = nativeAdView
                // The non-null assertion relies on the null check just above.
                nativeVideoAdView?.setNativeAd(nativeVideoAd!!)

                // An AdChoicesView is attached only when the ad carries AdChoices information; the
                // loader asked for it in the top-right corner.
                if (nativeVideoAd?.adChoicesInfo != null) {
                    nativeAdView.adChoicesView = AdChoicesView(nativeAdView.context)
                    nativeAdView.adChoicesView!!.overlay
                }

                // The Box lets the " ad " badge, composed after the column, sit over the column's
                // top-start corner.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                ) {
                    // Stacks the header row, the media card and the call-to-action button; the
                    // media card takes the leftover height.
                    Column(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Spacer(Modifier.padding(10.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        )
                        {

                            // The icon slot exists only when the ad has an icon; its Compose
                            // content draws the app's logo drawable, and the wrapping view is
                            // registered as the ad's iconView.
                            if (nativeVideoAd?.icon != null) {
                                ads.NativeAdView(
                                    modifier = Modifier.size(60.dp),
                                    getView = { nativeAdView.iconView = it },
                                    content = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.applogo_foreground),
                                            contentDescription = "",
                                        )
                                    }
                                )
                                Spacer(Modifier.padding(6.dp))
                            }

                            // weight(1f) gives the headline and body column all width left over
                            // after the icon and its spacer.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // Each wrapped view is assigned to its asset slot through getView;
                                // a missing headline is shown as "-".
                                ads.NativeAdView(
                                    getView = { nativeAdView.headlineView = it },
                                    content = {
                                        Text(
                                            text = nativeVideoAd?.headline ?: "-",
                                            style = TextStyle(fontWeight = FontWeight.Bold),
                                            fontSize = 20.sp,
                                            color = textColor
                                        )
                                    }
                                )

                                // The wrapped view is registered as bodyView; a missing body is
                                // shown as "-".
                                ads.NativeAdView(
                                    getView = { nativeAdView.bodyView = it },
                                    content = {
                                        Text(
                                            text = nativeVideoAd?.body ?: "-",
                                            fontSize = 15.sp,
                                            color = textColor
                                        )
                                    }
                                )
                            }
                        }
                        // weight(1f) inside the parent column lets the media fill the vertical
                        // space between the header row and the button.
                        Card(
                            modifier = Modifier.weight(1f),
                            elevation = 0.dp
                        ) {
                            // The double non-null assertion requires the ad to carry media
                            // content; ScaleType.CENTER centres the media without scaling it.
                            ads.NativeAdMediaView(
                                modifier = Modifier,
                                nativeAdView,
                                mediaContent = nativeVideoAd!!.mediaContent!!,
                                scaleType = ImageView.ScaleType.CENTER
                            )
                        }

                        // The Compose Button is disabled and its onClick does nothing, so click
                        // handling is left to the view registered as callToActionView.
                        ads.NativeAdView(
                            modifier = Modifier,
                            getView = { nativeAdView.callToActionView = it },
                            content = {
                                Button(
                                    modifier = Modifier.fillMaxWidth(),
                                    colors = ButtonDefaults.buttonColors(Color.Red),
                                    shape = RoundedCornerShape(3.dp),
                                    onClick = { },
                                    enabled = false
                                ) {
                                    Text(
                                        text = nativeVideoAd?.callToAction ?: "-",
                                        color = Color.White
                                    )
                                }
                            }
                        )

                    }

                    // Clipping only the top-start and bottom-end corners makes the badge's
                    // rounding follow the corner it is aligned to.
                    Text(
                        text = " ad ",
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(
                                    topStart = 7.dp,
                                    bottomEnd = 7.dp
                                )
                            )
                            .background(
                                Color(android.graphics.Color.parseColor("#cfcf04"))
                            )
                            .align(Alignment.TopStart),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            // Shown once loading has finished without an ad, for example after onAdFailedToLoad
            // cleared nativeVideoAd.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Ads Not Available at the moment",
                    color = Color.Black,
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}

/**
 * Builds a loader for one native ad and fires the request asynchronously; onAdLoader is invoked on
 * success, on failure and on each video lifecycle event of the ad held when the call starts.
 */
fun Refresh(
    context: Context,
    adUnitId: String,
    mainActivity: MainActivity,
    onAdLoader: () -> Unit
) {
    // forNativeAd receives the ad object, and the AdListener below reports the load outcome.
    val builder = AdLoader.Builder(context, adUnitId)
        .forNativeAd { ad: NativeAd ->
            if (mainActivity.isDestroyed || mainActivity.isFinishing || mainActivity.isChangingConfigurations) {
                // If the activity is going away the ad is destroyed right away and not stored, so
                // nothing keeps it after the screen is gone.
                ad.destroy()
                return@forNativeAd
            }
            // The previous ad is destroyed before replacement, so at most one loaded ad is kept in
            // nativeVideoAd at a time.
            nativeVideoAd?.destroy()
            nativeVideoAd = ad
            // If a view was bound in an earlier composition, it is refilled at once; otherwise the
            // next composition binds the new ad.
            nativeVideoAdView?.let {
                populateNativeAdView(ad, it)
            }
        }
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
        )
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Clearing the ad makes the composable show the "not available" message instead of
                // the ad layout.
                nativeVideoAd = null
                onAdLoader()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                onAdLoader()
            }
        }).build()

    // This runs before loadAd, so it attaches callbacks to the ad stored by an earlier load, if
    // any; on the first call nativeVideoAd is null and nothing is registered.
    nativeVideoAd?.mediaContent?.videoController?.setVideoLifecycleCallbacks(object :
        VideoController.VideoLifecycleCallbacks() {

        // Start, end, play and pause each just call onAdLoader again, which here only re-sets the
        // loading flag to false.
        override fun onVideoStart() {
            onAdLoader()
        }

        override fun onVideoEnd() {
            onAdLoader()

        }

        override fun onVideoPlay() {
            onAdLoader()

        }

        override fun onVideoPause() {
            onAdLoader()

        }
    })

    // A default request with no targeting; loadAd returns immediately and the callbacks above fire
    // later.
    val request = AdRequest.Builder().build()
    builder.loadAd(request)
}

/**  Populates a [NativeAdView] object with data from a given [NativeAd].  */
fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

    // Set the media view.
    adView.mediaView?.mediaContent = nativeAd.mediaContent

    // Set other ad assets.
    adView.setNativeAd(nativeAd)
}

// Grey blocks in the ad's layout (icon, title, media, button) shown while the ad loads.
@Composable
fun NativeAdsPlaceholder() {
    // Half-transparent grey shared by every placeholder block.
    val block = Color.LightGray.copy(alpha = 0.5f)
    Column(
        modifier = Modifier.padding(20.dp).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 60 dp square mirrors the size of the ad icon slot.
        Box(Modifier.padding(10.dp).size(60.dp).background(block, RoundedCornerShape(8.dp)))
        // The 20 dp bar at 60 % width stands for the headline.
        Box(Modifier.padding(6.dp).fillMaxWidth(0.6f).height(20.dp).background(block))
        // weight(1f) makes this block take the remaining height, like the media card in the real
        // layout.
        Box(Modifier.padding(vertical = 10.dp).fillMaxWidth().weight(1f).background(block))
        // The 45 dp bar with 3 dp corners matches the shape of the call-to-action button.
        Box(Modifier.fillMaxWidth().height(45.dp).background(block, RoundedCornerShape(3.dp)))
    }
}
