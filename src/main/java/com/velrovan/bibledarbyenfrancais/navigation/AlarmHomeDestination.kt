/*
 * Shows the alarm home screen for a navigation route, forwarding the activity and nav controller
 * held since construction.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.AlarmHomeScreen

class AlarmHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Runs during composition, so each recomposition calls the screen again with the same two
     * stored references.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        AlarmHomeScreen(mainActivity, navController)
    }
}
