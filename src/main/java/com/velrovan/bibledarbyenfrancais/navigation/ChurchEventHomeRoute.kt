/*
 * Shows the church event home screen; the invoke operator, an extension on AnimatedContentScope,
 * ignores the back-stack entry and passes only the activity and nav controller to
 * Church_Event_Home.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Church_Event.Church_Event_Home

class ChurchEventHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        Church_Event_Home(mainActivity, navController)
    }
}
