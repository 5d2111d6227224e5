/*
 * Shows a nearby-church event details screen, passing the entry's "index" string argument with the
 * activity and nav controller to Event_details_view.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.Event_details_view

class EventDetailsRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // The !! throws if the entry has no arguments or no "index" key.
        val index = entry.arguments?.getString("index")!!
        Event_details_view(mainActivity, navController, index)
    }
}
