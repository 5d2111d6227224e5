/*
 * Renders the FM screen for a navigation entry; the class stores the activity and controller and
 * hands both to FM on every composition.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.FM.FM

/**
 * Takes mainActivity before navController; the two types differ, so swapping them fails to
 * compile.
 */
internal class FMDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
      // FM receives only the activity and controller; the scope and entry are unused.
      FM(mainActivity,navController)
    }
}
