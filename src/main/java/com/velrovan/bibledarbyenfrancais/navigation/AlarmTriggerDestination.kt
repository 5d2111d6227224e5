/*
 * Shows the alarm trigger screen for a navigation route, forwarding the stored activity and nav
 * controller. Unlike the quiz destinations, it reads no route arguments and sets no back
 * condition.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.AlarmTriggerScreen

class AlarmTriggerDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        AlarmTriggerScreen(mainActivity, navController)
    }
}
