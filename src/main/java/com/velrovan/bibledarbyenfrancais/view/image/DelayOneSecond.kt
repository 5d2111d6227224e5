/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import kotlinx.coroutines.delay

suspend fun delayOneSecond() {
    delay(1000)
}
