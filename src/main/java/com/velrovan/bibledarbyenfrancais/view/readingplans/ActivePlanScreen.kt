/*
 * Wraps ActivePlanScreen as a navigation destination: each composition first writes
 * Screen.activePlanScreen.route into four shared utils fields, then calls ActivePlanScreen with
 * the activity and nav controller passed at construction.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ActivePlanComposableScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope, activePlanScreen: NavBackStackEntry
    ) {
        // These writes sit directly in the composable body, so they run on every composition and
        // recomposition, always before ActivePlanScreen is called, so the values already hold this
        // route if that composable reads them.
        utils.readingplanScreenHandler = Screen.activePlanScreen.route
        utils.versereadscreenvalue = Screen.activePlanScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.activePlanScreen.route
        utils.readingplan_search_screen_backHandler = Screen.activePlanScreen.route
        ActivePlanScreen(mainActivity, navController)
    }
}
