/*
 * Suspends the calling coroutine for 500 milliseconds before navigation continues.
 */
package com.velrovan.bibledarbyenfrancais.view

private suspend fun delayBeforeNavigation() {
    kotlinx.coroutines.delay(500)
}
