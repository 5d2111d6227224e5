/*
 * Composes the calendar screen for its navigation destination, first storing the calendar route
 * and a "CalendarScreen" tag in shared fields on utils and resetting calenderAppinfocall to false.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.calenderAppinfocall
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.sample_calendar
import com.velrovan.bibledarbyenfrancais.view.utils

// Content of the calendar destination.
internal class CalendarDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These assignments sit in the composable body, so they repeat on every recomposition and
        // finish before sample_calendar is composed below.
        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils.screenBackCondition = "CalendarScreen"
        calenderAppinfocall = false
        sample_calendar(
            mainActivity,
            navController
        )
    }
}
