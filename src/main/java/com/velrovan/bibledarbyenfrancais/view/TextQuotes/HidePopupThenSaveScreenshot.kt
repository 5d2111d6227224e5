/*
 * Hides the controls, waits 500 ms, takes a screenshot on the main thread and writes it to the
 * gallery. It then restores the controls and calls intertialAdsCondition. The caller's buttonHider
 * and hider flags carry the hidden state across the delay. Once online, intersitialAfterSave's
 * failure or dismiss callback sets the alert text and switches from downloadpopup to
 * imageDownloadPopup.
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

suspend fun hidePopupThenSaveScreenshot(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    imageDownloadPopup: MutableState<Boolean>
) {
    // The controls are hidden before the delay so the 500 ms wait lets the screen redraw without
    // them before capture() runs.
    buttonHider.value = false
    hider.value = true
    delay(500)
    withContext(Dispatchers.Main) {
        // capture(), the bitmap read and the flag writes all happen inside this Dispatchers.Main
        // block.
        screenshotState.capture()

        // The bitmap comes from the shared utils field; when it is null, the save and its toast
        // are skipped, but the rest of the sequence is unchanged.
        val screenShortbitmap: Bitmap? = utils.screenShortbitmap
        if (screenShortbitmap != null) {
            saveImageToGallery(screenShortbitmap, mainActivity, toast)
        }
        // The flags are restored even if nothing was saved, so the controls never stay hidden
        // after this call.
        buttonHider.value = true
        hider.value = false

        intertialAdsCondition(
            mainActivity = mainActivity,
            onSuccess = {
                if(checkForInternet(mainActivity)) {
                    // Only reached when checkForInternet returns true; offline, no loading flag is
                    // set and imageDownloadPopup is never raised.
                    loadinDialogAdsaved.value = true
                    // Both onFailed and onClickDismiss set ALERTCONTENT to the saved-in-gallery
                    // label, close downloadpopup and open imageDownloadPopup.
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
