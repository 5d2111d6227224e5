/*
 * Hides the on-screen controls, waits 500 ms, captures the screen on the main thread, saves the
 * bitmap to the gallery and shows the controls again. It then calls intertialAdsCondition. The
 * hiding and the restoring both go through the two MutableState flags the caller passes in, so any
 * UI observing them loses the controls only while the capture runs. imageDownloadPopup is raised
 * only from the onFailed or onClickDismiss callbacks of intersitialAfterSave.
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

suspend fun hidePopupThenCapture(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    imageDownloadPopup: MutableState<Boolean>
) {
    // Hide the controls and give the UI time to redraw before the capture
    buttonHider.value = false
    // buttonHider and hider are always set in opposite senses: false/true while capturing,
    // true/false once the save step is done.
    hider.value = true
    delay(500)
    // The main-thread block starts only after the delay has elapsed, so the hidden state has had
    // that time to be drawn before capture() runs.
    withContext(Dispatchers.Main) {
        screenshotState.capture()

        // A null bitmap skips the gallery save, but the flags are restored and the ad step runs
        // all the same.
        val screenShortbitmap: Bitmap? = utils.screenShortbitmap
        if (screenShortbitmap != null) {
            saveImageToGallery(screenShortbitmap, mainActivity, toast)
        }
        buttonHider.value = true
        hider.value = false

        // The ad step starts only after the save call has returned.
        intertialAdsCondition(
            mainActivity = mainActivity,
            onSuccess = {
                if(checkForInternet(mainActivity)) {
                    // This branch runs only when checkForInternet is true; otherwise the loading
                    // flag and the saved popup both stay untouched.
                    loadinDialogAdsaved.value = true
                    // onLoaded is empty, so after a successful load the saved popup waits for
                    // onClickDismiss; a failure shows it at once through onFailed.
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
