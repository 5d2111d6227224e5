/*
 * Destination wrapper for plansbycategory: invoke writes Screen.plansbycategory.route into four
 * shared utils fields and then draws plansbycategory using the activity and nav controller
 * supplied at construction.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.plansbycategory
import com.velrovan.bibledarbyenfrancais.view.utils

internal class PlansByCategoryScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {

        // Whichever plan wrapper composed last leaves its route in these fields, because the
        // sibling wrappers overwrite them with their own Screen routes.
        utils.readingplanScreenHandler = Screen.plansbycategory.route
        utils.versereadscreenvalue = Screen.plansbycategory.route
        utils.screenHandling_variableForReadingPlans = Screen.plansbycategory.route
        utils.readingplan_search_screen_backHandler =Screen.plansbycategory.route
        plansbycategory(mainActivity, navController)

    }
}
