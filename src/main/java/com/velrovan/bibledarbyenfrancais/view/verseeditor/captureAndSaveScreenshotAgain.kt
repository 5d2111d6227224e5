/*
 * Runs the same capture, save and ad steps as captureAndSaveScreenshot for the path started by
 * prepareScreenshotCaptureAgain. A capture is requested, one second passes, any bitmap in
 * utils.screenShortbitmap goes to the gallery, and the flags end with hide true, hider false and
 * alertpopup false.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.saveImageToGallery
import com.velrovan.bibledarbyenfrancais.view.home.intersitialForVerseEditorSaveImage
import kotlinx.coroutines.delay

suspend fun captureAndSaveScreenshotAgain(
    screenshotState: VerseEditorScreenshotState,
    mainActivity: MainActivity,
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    alertpopup: MutableState<Boolean>
) {
    screenshotState.capture()
    delay(1000)
    // A null field skips only the save; the ad check and flag resets below run regardless.
    utils.screenShortbitmap?.let { saveImageToGallery(it, mainActivity, alertpopup) }

    if (checkForInternet(mainActivity)) {
        intertialAdsCondition(mainActivity, {
            // Rechecked inside the callback, so the loading dialog opens only if a connection
            // exists at that point.
            if (checkForInternet(mainActivity)) {
                loadinDialogAdsaved.value = true
                intersitialForVerseEditorSaveImage(mainActivity, loadinDialogAdsaved)
            }
        })
    }

    hide.value = true
    hider.value = false
    alertpopup.value = false
}
