/*
 * Shows the capture layout by setting hide false and hider true, waits 500 ms, runs
 * saveScreenshotAndShowAd on the main dispatcher, then restores hide true and hider false.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun captureScreenshotFlow(
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: VerseEditorScreenshotState,
    alertpopup: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    hide.value = false
    hider.value = true
    delay(500)

    // Flags are restored only after this block returns.
    withContext(Dispatchers.Main) {
        saveScreenshotAndShowAd(screenshotState, alertpopup, mainActivity)
    }

    hide.value = true
    hider.value = false
}
