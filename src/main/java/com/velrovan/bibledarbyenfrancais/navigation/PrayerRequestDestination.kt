/*
 * Renders the prayer request screen for a navigation entry, forwarding the stored activity and
 * controller to Requestview on each composition and setting no shared utils state.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.Requestview

/**
 * Renders Requestview without reading anything from the back stack entry.
 */
internal class PrayerRequestDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The activity goes first and the controller second, as in the constructor.
        Requestview(mainActivity,navController)
    }
}
