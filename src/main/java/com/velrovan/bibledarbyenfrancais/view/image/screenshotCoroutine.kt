/*
 * Waits half a second through screenshotDelay and then calls screenshotState.capture. If
 * utils.screenShortbitmap is non-null, it passes that bitmap, the activity and the popup flag to
 * saveImageToGallery.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.saveImageToGallery
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScreenshotCoroutine(
    screenshotState: ScreenshotState,
    activity: MainActivity,
    interstitialAddShowPopUpfirst: MutableState<Boolean>
){
    // ✅ Background thread for sleep
    withContext(Dispatchers.IO) {
        screenshotDelay()
    }
    screenshotState.capture()
    // The bitmap is read from shared utils state, not from what capture returns; when it is null,
    // nothing is saved.
    utils.screenShortbitmap?.let {

        saveImageToGallery(it,activity,  interstitialAddShowPopUpfirst)
    }
}
