/*
 * Waits 500 ms, then sets BannerSheetPopup.targetState to false to hide it.
 */
package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.delay

suspend fun closeBannerSheetAfterDelay() {
    delay(500)
    BannerSheetPopup.targetState = false
}
