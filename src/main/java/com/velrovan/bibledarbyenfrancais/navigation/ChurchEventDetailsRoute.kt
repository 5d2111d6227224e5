/*
 * Shows the church event details screen for a back-stack entry, handing its route arguments, the
 * activity and the nav controller to the details composable.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Church_Event.Church_event_details_view_UI

class ChurchEventDetailsRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // The !! throws if the entry has no arguments or no "index" key; "from_fav" on the next
        // line fails the same way.
        val index = entry.arguments?.getString("index")!!
        val fromFav = entry.arguments?.getString("from_fav")!!
        Church_event_details_view_UI(mainActivity, navController, index, fromFav)
    }
}
