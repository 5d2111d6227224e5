/*
 * Shows the favourite church events screen; the invoke operator ignores the back-stack entry and
 * hands only the activity and nav controller to Fav_church_event.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Church_Event.Fav_church_event

class FavChurchEventRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        Fav_church_event(mainActivity, navController)
    }
}
