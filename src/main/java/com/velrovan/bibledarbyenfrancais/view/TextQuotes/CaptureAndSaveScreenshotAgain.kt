/*
 * Runs the same capture, save, restore and ad sequence as captureAndSaveScreenshot, and is the
 * variant reached from hideButtonsThenSaveAgain. That caller shows the saved-in-gallery popup
 * itself once this returns. The two flags go back to buttonHider true and hider false, which
 * undoes what the caller set before its delay.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import kotlinx.coroutines.CoroutineScope

internal fun captureAndSaveScreenshotAgain(
    screenshotState: ScreenshotState,
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    imageDownloadPopup: MutableState<Boolean>
) {
    screenshotState.capture()
    utils.screenShortbitmap?.let {
        saveImageToGallery(it,mainActivity,toast)
    }
    // The flags are restored right after the save call, so the controls reappear before any ad
    // work starts.
    buttonHider.value = true
    hider.value = false
    intertialAdsCondition(mainActivity, {
        // With no connection the ad step is skipped and neither callback fires, so no popup is
        // raised from this function.
        if (checkForInternet(context = mainActivity)) {
            loadinDialogAdsaved.value = true
            intersitialAfterSave(
                mainActivity = mainActivity,
                loadinDialogAds = loadinDialogAdsaved,
                coroutineScope = coroutineScope,
                toast = toast,
                onLoaded = {},
                onFailed = {
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                    imageDownloadPopup.value = true
                },
                onClickDismiss = {
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                    imageDownloadPopup.value = true
                }
            )
        }
    })
}
