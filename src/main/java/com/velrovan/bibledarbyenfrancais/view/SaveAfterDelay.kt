package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspends the caller for about 800 ms, then runs the callback on Dispatchers.Main.
 */
suspend fun saveAfterDelay(onClickSaveButton: () -> Unit) {
        // Cancelling the caller during this 800 ms delay skips onClickSaveButton entirely.
        delay(800L)
        // Switch to the main thread to call onClickSaveButton
        withContext(Dispatchers.Main) {
            onClickSaveButton()
        }
    }
