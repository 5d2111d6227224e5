package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs an IO block, then calls [navigateBackToHomeScreen] with [navOptions]
 * `popUpTo(0)` and `launchSingleTop = true`.
 */
suspend fun navigateBackToHomeAfterIo(navController: NavHostController) {
    // The IO block must finish first; navigation then resumes on the caller's context.
    withContext(Dispatchers.IO) { navigateBackIoBlock() }
    navigateBackToHomeScreen(navController, navOptions {
        // Clears the back stack, and launchSingleTop avoids stacking a second home entry.
        popUpTo(0)
        launchSingleTop = true
    })
}
