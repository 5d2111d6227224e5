/*
 * Composes themeschange for a navigation destination, passing the activity before the controller,
 * and writes none of the utils globals first.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.themeschange

internal class ThemesChangeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The scope is an ordinary parameter, not a receiver, and neither parameter is read.
     */
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // No arguments are read from the entry.
        themeschange(mainActivity,navController)
    }
}
