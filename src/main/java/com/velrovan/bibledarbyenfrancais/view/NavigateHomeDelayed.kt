package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import kotlinx.coroutines.delay

suspend fun navigateHomeDelayed(navController: NavController) {
    // Waits 500 ms first; cancelling the coroutine during the wait skips the navigation.
    delay(500)
    // Navigate to the Home screen
    navController.navigate(Screen.home.route + "/null /null /null /null") {
        // Avoid duplicating the composable that is already at the top of the stack
        launchSingleTop = true
    }
}
