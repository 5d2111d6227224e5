/*
 * Suspends the calling coroutine for 900 milliseconds, doing nothing else.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.commentryBibleDelay(
) {
    delay(900)
}
