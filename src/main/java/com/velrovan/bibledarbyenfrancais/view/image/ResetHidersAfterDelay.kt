/*
 * Suspends three seconds on the IO dispatcher, then sets buttonHider to true and hider to false in
 * the caller's context.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun resetHidersAfterDelay(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        delay(3000)
    }
    buttonHider.value = true
    hider.value = false
}
