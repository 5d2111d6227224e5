/*
 * Waits 800 ms, then runs the save callback.
 */
package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Helper for the save delay
suspend fun shareBottomSheetSaveDelay(OnClickSaveButton: () -> Unit) {
    delay(800)
    // The switch to Dispatchers.Main lets callers suspend this from any dispatcher.
    withContext(Dispatchers.Main) {
        OnClickSaveButton()
    }
}
