/*
 * Suspends 1200 ms, then sets stateAll to false.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun setStateAllFalse() {
    withContext(Dispatchers.IO) {
        delay(1200)
    }
    // Not reached if the coroutine is cancelled while waiting.
    stateAll.value = false

}
