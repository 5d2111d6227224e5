/*
 * Composes AnimationScreen for the splash destination after storing the splash route in
 * utils.readingplanScreenHandler and "SplashScreen" in utils.screenBackCondition.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.AnimationScreen
import com.velrovan.bibledarbyenfrancais.view.utils

// Content of the splash destination.
internal class SplashDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These fields are shared with the other destinations. All of them except the festival
        // details destination overwrite screenBackCondition with their own tag when they compose.
        utils.readingplanScreenHandler = Screen.splash.route
        utils.screenBackCondition = "SplashScreen"
        AnimationScreen(
            navController,
            mainActivity
        )
    }
}
