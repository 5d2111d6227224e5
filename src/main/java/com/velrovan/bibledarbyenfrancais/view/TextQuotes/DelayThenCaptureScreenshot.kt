/*
 * Waits half a second, captures the screen through a ScreenshotState on the main thread, and saves
 * the resulting bitmap to the gallery. It then calls intertialAdsCondition, whose success path can
 * go on to intersitialAfterSave and finally raise imageDownloadPopup. The function only restores
 * the two visibility flags afterwards and never hides them itself, so a caller that wants the
 * controls out of the shot sets buttonHider false and hider true before calling.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayThenCaptureScreenshot(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    imageDownloadPopup: MutableState<Boolean>
) {
    // The 500 ms pause runs on the caller's dispatcher; only the capture and everything after it
    // switch to Dispatchers.Main.
    delay(500)
    withContext(Dispatchers.Main) {
        screenshotState.capture()

        // The bitmap is read from the shared utils field right after capture(); when it is null,
        // nothing is saved and no toast is set, but the flags are still restored and the ad step
        // still runs.
        val screenShortbitmap: Bitmap? = utils.screenShortbitmap
        if (screenShortbitmap != null) {
            saveImageToGallery(screenShortbitmap, mainActivity, toast)
        }
        // The flags return to buttons shown and hider off whether or not a bitmap was saved.
        buttonHider.value = true
        hider.value = false

        intertialAdsCondition(
            mainActivity = mainActivity,
            onSuccess = {
                if(checkForInternet(mainActivity)) {
                    // Reached only when checkForInternet returns true; offline, neither
                    // loadinDialogAdsaved nor imageDownloadPopup changes.
                    loadinDialogAdsaved.value = true
                    // onFailed and onClickDismiss do the same thing: they set the alert text to
                    // the saved-in-gallery string, clear downloadpopup and raise
                    // imageDownloadPopup; onLoaded does nothing.
                    intersitialAfterSave(
                        mainActivity = mainActivity,
                        loadinDialogAds = loadinDialogAdsaved,
                        toast = toast,
                        coroutineScope = coroutineScope,
                        onLoaded = {},
                        onFailed = {
                        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                        downloadpopup.value = false
                        imageDownloadPopup.value = true },
                        onClickDismiss = {
                            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                            downloadpopup.value = false
                            imageDownloadPopup.value = true
                        }
                    )
                }
            })
    }
}
