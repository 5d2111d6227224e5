/*
 * Shows the switchable-properties map screen; this route takes no activity, ignores the back-stack
 * entry and passes only the nav controller to MapWithSwitchableProperties.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.view.Church_Event.MapWithSwitchableProperties

class MapRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        MapWithSwitchableProperties(navController)
    }
}
