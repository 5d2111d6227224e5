/*
 * Suspends the calling coroutine for half a second without blocking its thread.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import kotlinx.coroutines.delay

suspend fun idleDelay() {
    delay(500) // in milliseconds
}
