/*
 * Hides the on-screen controls and gives the UI time to redraw without them, then captures and
 * saves on the main thread.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Suspend function to hide buttons and capture screenshot after a delay
private suspend fun hideButtonsThenSave(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    imageDownloadPopup: MutableState<Boolean>
) {
    buttonHider.value = false
    hider.value = true
    delay(500) // small delay to let UI update

    // Dispatchers.Main keeps the capture and the Compose state writes inside
    // captureAndSaveScreenshot on the UI thread. This function suspends until that call returns.
    withContext(Dispatchers.Main) {
        captureAndSaveScreenshot(
            screenshotState,
            buttonHider,
            hider,
            mainActivity,
            toast,
            coroutineScope,
            imageDownloadPopup
        )
    }
}
