/*
 * Suspends the calling coroutine for 500 milliseconds, then returns.
 */
package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.menuScreenDelay(){
    delay(500)
}
