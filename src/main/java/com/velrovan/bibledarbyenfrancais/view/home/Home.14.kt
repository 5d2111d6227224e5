package com.velrovan.bibledarbyenfrancais.view.home

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdView
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectButton
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun CommonPopupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.dismiss),
    backgroundColor: Color
) {
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )
    NoRippleEffectButton(
        content = {
            Text(
                text = text,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = Color.White,
                fontSize = getNonScaledSp(14),
                fontWeight = FontWeight.ExtraBold
            )
        },
        modifier = modifier,
        onClick = onClick,
        colors = buttonColors
    )
}

@Composable
fun MarkusReadNextRefreshStop(mainActivity: MainActivity) {
    Card(
        modifier = Modifier.padding(
            start = 5.dp, top = 70.dp, end = 5.dp
        )
    ) {
        ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.MutipleBanner)

    }
}

/**
 * On an empty list, lastOrNull() gives null and totalItemsCount - 1 is -1, so the result is false.
 */
fun LazyListState.isLastItemVisible() =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

@Composable
fun BottomBannerAds(mainActivity: MainActivity, pagerStateforlazycolumn: LazyListState, size: Int) {

    // This is true only when at least one item is laid out and the last one has a nonzero size.
    // Because it uses derivedStateOf, recomposition happens only when this boolean flips, not on
    // every scroll frame.
    val isScrolling = remember { derivedStateOf { pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.isNotEmpty() && pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.last().size > 0 }}
    if (isScrolling.value){
        // The derived index recomposes readers only when the last visible index changes.
        var index = remember {
            derivedStateOf {
                if (pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.isNotEmpty() && pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.last().size > 0) {
                    (pagerStateforlazycolumn.layoutInfo.visibleItemsInfo.last().index ?: 0)
                } else {
                    0 // no item visible
                }
            }
        }
        // The banner shows only when the last visible item's index equals size + 1. For example,
        // with size 10 it appears once index 11 is on screen, so the list must hold items past
        // size.
        if (index.value == size + 1) {
            OpenBannerAdView(mainActivity, BannerAdStaus.SingleBanner)
        } else {
            // Any time the trigger index is not the last visible one, the stored bottom AdView
            // reference is dropped.
            adViewBottom = null
        }
        // Padding of 35.dp on all sides makes this Spacer take 70dp in each direction.
        Spacer(modifier = Modifier.padding(35.dp))
    }
}

fun workWithImageDownload(mainActivity: MainActivity) {
    if (checkForInternet(mainActivity)) {
        // Popup images are fetched only when online and when a non-empty POPUP_IMAGE_APPID is
        // stored.
        var popup_image_appid = utils.sharedHelper.getString(mainActivity, "POPUP_IMAGE_APPID")
        if (!popup_image_appid.isNullOrEmpty()) {
            popupImagesget(mainActivity)
        }
    }
}

@Composable
fun BannerAdView(mainActivity: MainActivity, status: BannerAdStaus) {
    if (checkForInternet(mainActivity)) {
        if (status == BannerAdStaus.MutipleBanner) {
            // With subscription off and adsType "1", the else branch loads the banner without
            // checking the id for emptiness. The !! there throws if the stored id is null. In
            // every other case only adsType "2" with a non-empty id shows a banner, even when a
            // subscription is enabled.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    var adid  = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                    if (!adid.isNullOrEmpty()){
                        adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                        Banner(mainActivity, adid!!, status)
                    }
                }
            } else {
                val adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                Banner(mainActivity, adid!!, status)

            }
        } else {
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    var adid  = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                    if (!adid.isNullOrEmpty()){
                        adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                        Banner(mainActivity, adid!!, status)
                    }
                }
            } else {
                val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                Banner(mainActivity, adid!!, status)

            }
        }
    }
}

/**
 * These are file-level holders shared by every caller. SamlladViewBottom is reachable through the
 * getter and setter below, while adViewBottom is only written in this file.
 */
private var SamlladViewBottom: AdView? = null
private var adViewBottom: AdView? = null

fun getSamlladViewBottom(): AdView? {
    return SamlladViewBottom
}

fun setSamlladViewBottom(adView: AdView?) {
    SamlladViewBottom = adView
}

@Composable
fun OpenBannerAdView(mainActivity: MainActivity, status: BannerAdStaus) {
    if (checkForInternet(mainActivity)) {
        if (status == BannerAdStaus.MutipleBanner) {
            // The gating here matches BannerAdView. With subscription off and adsType "1", the id
            // is passed with !!, so a null stored id throws.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    var adid  = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                    if (!adid.isNullOrEmpty()){
                        adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                        OpenBannerAds(mainActivity, adid!!, status)
                    }
                }
            } else {
                val adid = utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                OpenBannerAds(mainActivity, adid!!, status)

            }
        } else {
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") {
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
                    val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                    if (!adid.isNullOrEmpty()) {
                        Log.d("Banner Ad", "Banner Ads Bottom")
                        val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                        OpenBannerAds(mainActivity, adid!!, status)
                    }
                }
            } else {
                Log.d("Banner Ad", "Banner Ads Bottom")
                val adid = utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                OpenBannerAds(mainActivity, adid!!, status)
            }

        }
    }
}
