/*
 * Captures the screen and, if a bitmap is available, saves it to the gallery. It then flips the
 * two visibility flags and runs the ad gate. If the device is online, it turns on the
 * loading-dialog flag and calls the after-save interstitial with two callbacks. Each callback sets
 * the shared alert text to the saved-in-gallery message and swaps the download popup for the
 * image-download popup.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope

fun saveScreenshotAndShowAds(
    screenshotState: ScreenshotState,
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    imageDownloadPopup: MutableState<Boolean>
){
    screenshotState.capture()
    val screenShortbitmap=utils.screenShortbitmap
    // If the shared bitmap is still null after capture, the gallery save is skipped, but the flag
    // changes and ad flow below still run.
    if (screenShortbitmap!=null)
        saveImageToGallery(screenShortbitmap, mainActivity,toast)

    buttonHider.value = true
    hider.value = false
    intertialAdsCondition(mainActivity, {
        // The internet check sits inside the gate's lambda, so offline nothing further is shown.
        if (checkForInternet(mainActivity)){
        loadinDialogAdsaved.value=true
            intersitialAfterSave(
                mainActivity, loadinDialogAdsaved, toast, coroutineScope,
                {},
                {
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                    imageDownloadPopup.value = true
                },
                {
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                    imageDownloadPopup.value = true
                },
            )
        }
    })
}
