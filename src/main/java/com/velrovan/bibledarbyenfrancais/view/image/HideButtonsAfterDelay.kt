/*
 * Waits two seconds on the IO dispatcher, then flips three state flags: buttonHider and
 * buttonclick become true, hider becomes false.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun hideButtonsAfterDelay(
    buttonHider: MutableState<Boolean>,
    buttonclick: MutableState<Boolean>,
    hider: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        delay(2000) // Execute the suspending function with a delay
    }

    // These writes run after withContext returns, so they happen on the caller's dispatcher.
    buttonHider.value = true

    buttonclick.value = true


    hider.value = false


}
