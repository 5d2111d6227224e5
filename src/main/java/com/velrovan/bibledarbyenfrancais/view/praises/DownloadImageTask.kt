/*
 * Captures the screen and saves the resulting bitmap to device storage. It places that save
 * between two identical intertialAdsCondition calls, and each call gets callbacks that set
 * loadinDialogAdsaved to true or false. The save reads utils.screenShortbitmap straight after
 * capture, so it uses whatever that shared slot holds at that moment.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.saveMediaToStorage
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

class DownloadImageTask(
    private val mainActivity: MainActivity,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) {
    operator fun invoke() {
        intertialAdsCondition(
            mainActivity,
            { loadinDialogAdsaved.value = true },
            { loadinDialogAdsaved.value = false })
        screenshotState.capture()
        val screenShortbitmap = utils.screenShortbitmap
        if (screenShortbitmap != null) {
            // Runs only when a bitmap is present. The toast flag and the coroutine scope are
            // passed straight through to saveMediaToStorage.
            saveMediaToStorage(
                screenShortbitmap,
                mainActivity,
                toast,
                coroutineScope,
            )
        }
        // The second ad check runs after the save has been started and uses the same pair of
        // loading-dialog callbacks as the first.
        intertialAdsCondition(
            mainActivity,
            { loadinDialogAdsaved.value = true },
            { loadinDialogAdsaved.value = false })
    }
}
