/*
 * Connects the theme colour selection destination to themeColorSelectScreen. It passes only the
 * activity and the controller, and it records no utils state or route arguments.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.themeColorSelectScreen

/**
 * The constructor takes the activity first, so callers must pass it before the controller.
 */
class ThemeColorSelectDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        themeColorSelectScreen( mainActivity,navController)

    }

}
