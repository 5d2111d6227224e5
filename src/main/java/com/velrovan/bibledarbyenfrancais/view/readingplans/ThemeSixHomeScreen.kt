/*
 * Destination wrapper for themesixhomeScreen: it records Screen.themesixhomeScreen.route in
 * screenBackCondition and a fixed name in screenBackHandler, then composes themesixhomeScreen.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.themesixhomeScreen
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ThemeSixHomeScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        utils.screenBackCondition = Screen.themesixhomeScreen.route
        // screenBackHandler takes a hard-coded string rather than a Screen route, so changing
        // Screen.themesixhomeScreen.route does not change it.
        utils.screenBackHandler = "themeSixHomeScreen"
        themesixhomeScreen(mainActivity,navController)


    }
}
