/*
 * Renders the MyPrayer screen for a navigation entry, passing the stored activity and controller
 * through on each composition and writing no shared utils state.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.MyPrayer

internal class MyPrayerDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Ignores the entry and scope; MyPrayer gets only the activity and controller.
     */
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
       // Argument order is activity, then controller, matching the constructor.
       MyPrayer(mainActivity,navController)
    }
}
