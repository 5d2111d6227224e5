/*
 * Captures the verse editor and waits one second. If a bitmap is present, it stores it in
 * bitmaptest and shares it. alertpopup, hide and hider are reset either way.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.delay

suspend fun shareScreenshotAndResetState(
    screenshotState: VerseEditorScreenshotState,
    alertpopup: MutableState<Boolean>,
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    activityMain: MainActivity
) {
    // Runs on the caller's dispatcher, unlike the save functions, which switch to
    // Dispatchers.Main.
    screenshotState.capture()
    delay(1000L)
    val screenShortbitmap = utils.screenShortbitmap
    if (screenShortbitmap != null) {
        bitmaptest = screenShortbitmap
        utils.shareImageBitmap(screenShortbitmap, "", activityMain)
    }
    alertpopup.value = false
    hide.value = true
    hider.value = false
}
