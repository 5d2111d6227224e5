/*
 * Saves a captured screen image to the gallery after a short pause, and runs the post-save
 * interstitial ad flow after a longer pause. delayedScreenshotSave captures on the main thread and
 * saves whatever bitmap utils.screenShortbitmap then holds. delayedAdsSave flips two visibility
 * flags, then shows the loading dialog and the interstitial. It works only through shared state:
 * loadinDialogAdsaved, downloadpopup and utils.ALERTCONTENT.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.saveImageToGallery
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.downloadpopup
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedScreenshotSave(
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>
) {
    // Capture and save start 500 ms after the call and run on Dispatchers.Main.
    delay(500)
    withContext(Dispatchers.Main) {
        screenshotState.capture()
        // The gallery save runs only if utils.screenShortbitmap is non-null at this point;
        // otherwise the function ends without touching toast.
        utils.screenShortbitmap?.let {
            saveImageToGallery(it, mainActivity, toast)
        }
    }
}

suspend fun delayedAdsSave(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    // delay suspends rather than blocks. The IO dispatcher only hosts the 3000 ms wait, and the
    // flag updates below run back on the caller's context.
    withContext(Dispatchers.IO) { delay(3000) }
    buttonHider.value = true
    hider.value = false

    intertialAdsCondition(mainActivity, {

        // When checkForInternet is false, nothing else happens: no loading dialog and no
        // interstitial.
        if (checkForInternet(mainActivity)) {
            loadinDialogAdsaved.value = true

            intersitialAfterSave(
                mainActivity, loadinDialogAdsaved, toast, coroutineScope, { },
                {
                    // The last two callbacks are identical. Either one sets the alert text to the
                    // saved-in-gallery label and closes the download popup. The first callback
                    // does nothing.
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                },
                {
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                })
        }

    })
}
