/*
 * Suspends the caller for five seconds, with the wait run on the IO dispatcher.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//useCase: delay on io

internal class DelayOnIo() {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            delay(5000)
        }
    }
}
