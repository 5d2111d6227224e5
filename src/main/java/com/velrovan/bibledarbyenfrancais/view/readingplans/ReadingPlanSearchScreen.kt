/*
 * Destination wrapper for readingplansearchScreen: invoke writes
 * Screen.readingplansearchScreen.route into three shared utils fields and then composes
 * readingplansearchScreen with the stored activity and nav controller.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.readingplansearchScreen
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ReadingPlanSearchScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // readingplan_search_screen_backHandler is not written here, so while this screen shows it
        // keeps the route set by the wrapper composed before it, for example
        // Screen.plansbycategory.route if that screen came just before.
        utils.readingplanScreenHandler = Screen.readingplansearchScreen.route
        utils.versereadscreenvalue =Screen.readingplansearchScreen.route
        utils.screenHandling_variableForReadingPlans =
            Screen.readingplansearchScreen.route
        readingplansearchScreen(mainActivity, navController)
    }
}
