/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import kotlinx.coroutines.delay

suspend fun saveDelay() {
    delay(3000) // in milliseconds
}
