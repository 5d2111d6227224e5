/*
 * Composes the festival details screen for its navigation destination by handing the navigation
 * controller and activity straight to FestivalDetailsScreen.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.FestivalDetailsScreen

// Content of the festival details destination.
internal class FestivalDetailsDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // No utils fields are written before this screen composes, unlike the calendar, menu and
        // other destinations.
        FestivalDetailsScreen(
            navController,
            mainActivity
        )
    }
}
