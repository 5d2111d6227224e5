/*
 * Acts as the navigation destination for completedPlans: the invoke operator writes
 * Screen.completedPlans.route into four shared utils fields and then renders completedPlans with
 * the same activity and controller it was built with.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.completedPlans
import com.velrovan.bibledarbyenfrancais.view.utils

internal class CompletedPlansScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // All four fields are set before completedPlans runs, and set again on each recomposition,
        // so a read made inside that call sees Screen.completedPlans.route.
        utils.readingplanScreenHandler = Screen.completedPlans.route
        utils.versereadscreenvalue = Screen.completedPlans.route
        utils.screenHandling_variableForReadingPlans = Screen.completedPlans.route
        utils.readingplan_search_screen_backHandler = Screen.completedPlans.route
        completedPlans(mainActivity, navController)
    }
}
