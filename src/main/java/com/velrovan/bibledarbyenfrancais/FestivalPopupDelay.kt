package com.velrovan.bibledarbyenfrancais

import kotlinx.coroutines.delay

/**
 * Suspends the caller for five seconds; cancelling the coroutine ends the wait early.
 */
suspend fun festivalPopupDelay() {

    //Delay of 5 seconds (5,000 milliseconds)
    delay(5000)
}
