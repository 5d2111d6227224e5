package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Helper for the swap delay
suspend fun shareBottomSheetSwapDelay() {
    withContext(Dispatchers.IO) {
        delay(500) // Delay of 500ms before swapping
    }
    // swapHandler is raised only after the 500 ms wait has finished.
    swapHandler.value = true
}
