package com.velrovan.bibledarbyenfrancais.view.search

import kotlinx.coroutines.delay

/**
 * Suspends the calling coroutine for 800 ms; cancelling the coroutine ends the wait early.
 */
suspend fun waitBeforeSearch(){
    delay(800)
}
