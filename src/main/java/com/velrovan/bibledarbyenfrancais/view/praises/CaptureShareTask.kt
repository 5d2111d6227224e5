/*
 * Waits 200 ms, captures the screen through the shared ScreenshotState, and passes the bitmap then
 * held in utils.screenShortbitmap to the custom share sheet, after which it hides the buttons and
 * sets the click flag.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.delay

class CaptureShareTask(
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        delay(200)
        screenshotState.capture()

        val screenShortbitmap = utils.screenShortbitmap
        // When the capture leaves the slot null, the share sheet and both button flags stay
        // unchanged.
        if (screenShortbitmap != null) {
            bitmaptest = screenShortbitmap
            customShare.targetState = true
            buttonHider.value = false
            buttonclick.value = true
        }
    }
}
