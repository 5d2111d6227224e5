/*
 * Follows the same hide, wait and capture steps as hideButtonsThenSave, but goes through
 * captureAndSaveScreenshotAgain and then raises the saved-in-gallery popup itself.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Suspend function to hide buttons and capture screenshot after a delay
private suspend fun hideButtonsThenSaveAgain(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    imageDownloadPopup: MutableState<Boolean>,
    screenshotState: ScreenshotState,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
) {
    // buttonHider false and hider true keep the controls hidden during the 500 ms wait;
    // captureAndSaveScreenshotAgain sets them back.
    buttonHider.value = false
    hider.value = true
    delay(500) // small delay to let UI update

    withContext(Dispatchers.Main) {
        captureAndSaveScreenshotAgain(
            screenshotState,
            buttonHider,
            hider,
            mainActivity,
            toast,
            coroutineScope,
            imageDownloadPopup
        )
    }
    // This runs after withContext returns, so the alert text and the image-download popup are set
    // on every call, whether or not the ad callbacks inside the capture set them as well.
    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
    downloadpopup.value = false
    imageDownloadPopup.value = true

}
