/*
 * Exposes MassReading as a destination; unlike its siblings the constructor takes the controller
 * before the activity, and that same order is kept when calling MassReading.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.prayerbook.MassReading

class MassReadingDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * Follows navigation-compose's composable() content shape (AnimatedContentScope plus
     * NavBackStackEntry), like the other destination classes.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        MassReading(navController, mainActivity)
    }

}
