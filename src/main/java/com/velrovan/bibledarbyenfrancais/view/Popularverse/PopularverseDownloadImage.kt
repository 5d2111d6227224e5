/*
 * Waits 800 ms, then runs downloadImageAction on the main dispatcher with the given activity,
 * screenshot state, toast flag and scope.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun popularverseDownloadImage(
    mainActivity: MainActivity,
    screenshotState: ScreenshotState,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    delay(800L)
    // The switch to Dispatchers.Main keeps the action on the main thread whichever dispatcher
    // called this.
    withContext(Dispatchers.Main) { downloadImageAction(mainActivity, screenshotState, toast, coroutineScope) }
}
