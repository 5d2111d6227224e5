/*
 * Staggers ripples: with animationDelay 900 and index 1, the wait is 300 × 2 = 600 ms.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import kotlinx.coroutines.delay

suspend fun rippleLoadingDelay(animationDelay: Int, index: Int) {
    delay(animationDelay / 3L * (index + 1))
}
