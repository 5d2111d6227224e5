/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import kotlinx.coroutines.delay

suspend fun alerterAdsDelay() {
    delay(3000) // in milliseconds
}
