/*
 * Saves a snapshot of the verse editor to the gallery and may then show an interstitial ad. It
 * sets hide false and hider true, pauses, captures on the main dispatcher, waits again, then reads
 * the shared utils.screenShortbitmap. The two flags and alertpopup are restored at the end,
 * whatever the capture produced.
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

suspend fun saveImageThenShowAd(
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: VerseEditorScreenshotState,
    activityMain: MainActivity,
    alertpopup: MutableState<Boolean>
) {
    hide.value = false
    hider.value = true
    // Gives the flag change 500 ms before the capture starts.
    delay(500L)
    withContext(Dispatchers.Main) {
        screenshotState.capture()
        delay(1000L)

        val screenShortbitmap = utils.screenShortbitmap
        // A null bitmap skips only the save; the ad check and the state resets still run.
        if (screenShortbitmap != null) {
            saveImageToGallery(screenShortbitmap, activityMain, alertpopup)
        }
        if (checkForInternet(activityMain)) {
            intertialAdsCondition(activityMain, {
                // Connectivity is checked again when the callback runs, before the loading dialog
                // flag is raised.
                if (checkForInternet(activityMain)) {
                    loadinDialogAdsaved.value = true
                    intersitialForVerseEditorSaveImage(activityMain,loadinDialogAdsaved)
                }
            })

        }
        hide.value = true
        hider.value = false
        alertpopup.value = false
    }
}
