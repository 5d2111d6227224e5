/*
 * Suspends the calling coroutine for 500 ms without blocking its thread.
 */
package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.delay

suspend fun highlightDelay(){
    delay(500L)
}
