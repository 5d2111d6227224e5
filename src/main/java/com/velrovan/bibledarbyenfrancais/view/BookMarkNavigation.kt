package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Purpose: Delay 500ms, then go back to the HomeScreen.
// launchSingleTop = true avoids a second HomeScreen instance when one is already on top;
// popUpTo(0) clears the back stack entries.
suspend fun navigateBackAfterDelay(
    navController: NavHostController,
) {
    // After the wait, navigation resumes on the caller's dispatcher, not IO, so the caller must be
    // on the main thread.
    withContext(Dispatchers.IO) { delay(500) }
    navController.navigateBackToHomeScreen(
        navOptions = navOptions {
            popUpTo(0)
            launchSingleTop = true
        }
    )
}
