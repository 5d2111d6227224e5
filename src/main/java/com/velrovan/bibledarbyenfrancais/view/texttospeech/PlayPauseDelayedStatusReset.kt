/*
 * Waits half a second, then sets the given flag to false on the main dispatcher.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun playPauseDelayedStatusReset(pastAndPreviousStatus: MutableState<Boolean>) {
    // 500 ms wait that suspends rather than blocks; cancelling the calling coroutine here means
    // the flag is never reset.
    delay(500)
    withContext(Dispatchers.Main) {
        pastAndPreviousStatus.value = false
    }
}
