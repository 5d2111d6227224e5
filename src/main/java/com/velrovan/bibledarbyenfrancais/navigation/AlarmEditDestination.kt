/*
 * Shows the alarm edit screen for a navigation route, handing it the activity and nav controller
 * supplied at construction.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.AlarmEditScreen

class AlarmEditDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * As a member extension, it can be called only where both this object and an
     * AnimatedContentScope are in receiver scope.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        AlarmEditScreen(mainActivity, navController)
    }
}
