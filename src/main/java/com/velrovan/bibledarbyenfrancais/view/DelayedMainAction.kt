/*
 * Waits 800 ms in the calling coroutine, then runs hideButtonsAndCapture on the main thread with
 * the same screenshot and button states.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedMainAction(
    screenshotState: ScreenshotState,
    buttonHider: MutableState<Boolean>,
    buttonclick: MutableState<Boolean>
) {
    delay(800)
    withContext(Dispatchers.Main) {
        hideButtonsAndCapture(screenshotState, buttonHider, buttonclick)
    }
}
