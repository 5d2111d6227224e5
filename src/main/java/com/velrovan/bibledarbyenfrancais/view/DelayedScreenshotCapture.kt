/*
 * Waits 800 ms, then on the main thread captures the screen with buttonHider set to true, stores
 * the bitmap and sets customShare.targetState.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedScreenshotCapture(
    buttonclick: MutableState<Boolean>,
    buttonHider: MutableState<Boolean>,
    screenshotState: ScreenshotState
) {
    delay(800)
    withContext(Dispatchers.Main) {
        buttonclick.value = false
        buttonHider.value = true
        screenshotState.capture()
        // Unlike captureShareBitmap, this stores the bitmap even when it is null.
        bitmaptest = utils.screenShortbitmap
        customShare.targetState = true
        buttonHider.value = false
        buttonclick.value = true
    }
}
