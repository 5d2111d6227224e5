/*
 * Waits one second, captures the screenshot state and, if utils then holds a bitmap, passes it
 * with the activity and toast flag to saveImageToGallery.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.saveImageToGallery
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun saveScreenshotToStorage(
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>
) {

    withContext(Dispatchers.IO) {
        delay(1000)
    }

    screenshotState.capture()
    val screenShortbitmap = utils.screenShortbitmap
    // A null bitmap skips the save, and nothing here sets the toast flag in that case.
    if (screenShortbitmap != null) {
        saveImageToGallery(screenShortbitmap, mainActivity, toast)
    }
}
