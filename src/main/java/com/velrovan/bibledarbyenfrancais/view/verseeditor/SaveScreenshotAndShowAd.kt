/*
 * Saves the verse editor image to the gallery and then goes on to the interstitial ad flow. It is
 * a suspend function, so it must run in a coroutine.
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

suspend fun saveScreenshotAndShowAd(
    screenshotState: VerseEditorScreenshotState,
    alertpopup: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    screenshotState.capture()
    // Give the capture time to produce the bitmap before reading it
    delay(1000)
    // If no bitmap is available after the wait, saving is skipped, but the popup below is still
    // closed and the ad step still runs.
    utils.screenShortbitmap?.let {
        saveImageToGallery(
            it,
            mainActivity,
            alertpopup
        )
    }
    alertpopup.value = false
    // Inside the block, the loading dialog flag is raised before the ad request, and only when a
    // connection is found.
    intertialAdsCondition(mainActivity,{
        if (checkForInternet(mainActivity)){
            loadinDialogAdsaved.value=true
            intersitialForVerseEditorSaveImage(
                mainActivity,
                loadinDialogAdsaved
            )
        }
    })
}
