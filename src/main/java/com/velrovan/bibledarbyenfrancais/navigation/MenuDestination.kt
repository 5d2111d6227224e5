/*
 * Composes the menu screen for its navigation destination after recording the menu route and the
 * "MenuScreen" and "Menu" tags in three shared fields on utils.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.menuscreen
import com.velrovan.bibledarbyenfrancais.view.utils

// Content of the menu destination.
internal class MenuDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Because these fields are written before menuscreen is called, the menu sees them already
        // set on its first composition and on every recomposition.
        utils.readingplanScreenHandler = Screen.menu.route
        utils.screenBackCondition = "MenuScreen"
        utils.screenBackHandler = "Menu"
        menuscreen(
            navController,
            mainActivity
        )
    }
}
