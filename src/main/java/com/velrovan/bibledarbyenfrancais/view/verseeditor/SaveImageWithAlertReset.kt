/*
 * Runs the same capture, save and ad sequence as saveImageThenShowAd, except that alertpopup is
 * cleared right after the save attempt rather than after the ad step. Before a 500 ms pause, hide
 * is set false and hider true. On the main dispatcher at the end, hide goes back to true and hider
 * to false.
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun saveImageWithAlertReset(
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: VerseEditorScreenshotState,
    alertpopup: MutableState<Boolean>,
    activityMain: MainActivity
) {
    hide.value = false
    hider.value = true
    delay(500L)
    withContext(Dispatchers.Main) {
        screenshotState.capture()
        // The bitmap is read from the shared utils.screenShortbitmap only after this one-second
        // wait following capture.
        delay(1000L)

        val screenShortbitmap = utils.screenShortbitmap
        if (screenShortbitmap != null) {
            saveImageToGallery(screenShortbitmap, activityMain, alertpopup)
        }
        // Cleared here so the popup state is reset before the ad flow starts, even when no bitmap
        // was saved.
        alertpopup.value = false
        if (checkForInternet(activityMain)) {
            intertialAdsCondition(activityMain, {
                if (checkForInternet(activityMain)) {
                    loadinDialogAdsaved.value = true
                    intersitialForVerseEditorSaveImage(activityMain,loadinDialogAdsaved)
                }
            })
        }
        hide.value = true
        hider.value = false
    }
}
