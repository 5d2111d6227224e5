/*
 * Switches the verse editor into its capture state (hide false, hider true), waits 500 ms, then
 * calls captureAndSaveScreenshot on the main dispatcher.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun prepareScreenshotCapture(
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: VerseEditorScreenshotState,
    mainActivity: MainActivity,
    alertpopup: MutableState<Boolean>
) {
    hide.value = false
    hider.value = true
    delay(500)

    withContext(Dispatchers.Main) {
        // No reset follows here because captureAndSaveScreenshot sets hide, hider and alertpopup
        // back itself.
        captureAndSaveScreenshot(screenshotState,  mainActivity, hide, hider, alertpopup)
    }

}
