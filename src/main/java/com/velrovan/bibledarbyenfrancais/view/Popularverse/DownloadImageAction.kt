/*
 * Saves an image of a verse card: it captures the screenshot held by screenshotState, saves the
 * resulting bitmap, and places that work between two identical intertialAdsCondition calls.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.saveMediaToStorage
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

internal fun downloadImageAction(
    mainActivity: MainActivity,
    screenshotState: ScreenshotState,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {

    // Both lambdas only switch the shared loadinDialogAdsaved flag on or off; when they run is up
    // to intertialAdsCondition.
    intertialAdsCondition(
        mainActivity,
        {
            loadinDialogAdsaved.value = true
        },
        {
            loadinDialogAdsaved.value = false
        })
    screenshotState.capture()
    // If the capture left utils.screenShortbitmap null, nothing is saved and toast is not passed
    // on.
    utils.screenShortbitmap?.let {
        saveMediaToStorage(
            it, mainActivity, toast, coroutineScope
        )
    }
    intertialAdsCondition(
        mainActivity,
        {
            loadinDialogAdsaved.value = true
        },
        {
            loadinDialogAdsaved.value = false
        })
}
