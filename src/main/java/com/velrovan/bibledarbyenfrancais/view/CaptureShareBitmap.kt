/*
 * Takes a screenshot and, only if a bitmap was produced, stores it in bitmaptest, flips both
 * button flags and sets customShare.targetState.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

suspend fun captureShareBitmap(
    screenshotState: ScreenshotState,
    buttonHider: MutableState<Boolean>,
    buttonclick: MutableState<Boolean>
) {
    screenshotState.capture()
    val getbitmap = utils.screenShortbitmap
    if (getbitmap != null) {
        bitmaptest = getbitmap
        buttonHider.value = false
        buttonclick.value = true
        customShare.targetState = true
    }
}
