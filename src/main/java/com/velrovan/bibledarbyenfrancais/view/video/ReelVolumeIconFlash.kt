/*
 * Shows the volume icon for 800 ms and then hides it again through a shared visibility flag.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReelVolumeIconFlash(private val volumeIconVisibility: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        volumeIconVisibility.value = true
        // If the coroutine is cancelled during the delay, the next line is not reached and the
        // flag stays true.
        withContext(Dispatchers.IO) {
            delay(800)
        }
        volumeIconVisibility.value = false
    }
}
