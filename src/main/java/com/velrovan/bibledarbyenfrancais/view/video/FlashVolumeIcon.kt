/*
 * Shows the volume icon for 800 ms and then hides it. The wait runs on Dispatchers.IO, but both
 * writes happen on the caller's context.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun flashVolumeIcon(volumeIconVisibility: MutableState<Boolean>) {
    volumeIconVisibility.value = true
    // Set it to false after a delay
    withContext(Dispatchers.IO) {
        delay(800)
    }
    volumeIconVisibility.value = false
}
