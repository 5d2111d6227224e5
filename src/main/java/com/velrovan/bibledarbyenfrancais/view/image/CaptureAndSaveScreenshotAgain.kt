/*
 * Suspends for 500 ms on the IO dispatcher, triggers screenshotState.capture(), and saves
 * utils.screenShortbitmap to the gallery through saveImageToGallery, using the given activity and
 * toast state.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.saveImageToGallery
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun captureAndSaveScreenshotAgain(
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        delay(500)
    }
    // Capture runs only after the delay, back in the caller's context.
    screenshotState.capture()
    // A null bitmap skips the save silently.
    utils.screenShortbitmap?.let {
        saveImageToGallery(it, mainActivity, toast)
    }
}
