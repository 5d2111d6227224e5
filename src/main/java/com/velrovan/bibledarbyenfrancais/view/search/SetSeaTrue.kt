/*
 * Suspends for 800 ms without blocking, then sets the passed flag to true.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun setSeaTrue(sea: MutableState<Boolean>) {
    withContext(Dispatchers.IO) {
        delay(800)
    }
    // Skipped if cancelled during the delay.
    sea.value = true
}
