/*
 * Waits half a second, calls capture on the screenshot state, then clears the expand flag and
 * writes shared top-level values: the bitmap from utils, an empty content string, a true
 * customShare target state and a null custom-share banner ad.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun prepareCustomShare(
    screenshotState: ScreenshotState,
    expand: MutableState<Boolean>
) {

    withContext(Dispatchers.IO) {
        delay(500)
    }
    screenshotState.capture()
    expand.value = false
    // The bitmap is read only after capture() has returned.
    bitmaptest = utils.screenShortbitmap
    contenttest = ""
    customShare.targetState = true
    adView_CollapsibleBannerAds_CustomShare = null
}
