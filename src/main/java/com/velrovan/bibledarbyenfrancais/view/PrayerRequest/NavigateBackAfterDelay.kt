package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import kotlinx.coroutines.delay

/**
 * The delay is cancellable, so cancelling the caller's coroutine within 500 ms skips navigation.
 */
suspend fun navigateBackAfterDelay(navController: NavHostController) {
    // Wait for half a second
    delay(500)
    // Navigate back
    navController.navigateBack()

}
