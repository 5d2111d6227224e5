/*
 * Serves overAllreadingPlans as a navigation destination. On each composition it writes
 * Screen.overAllreadingPlans.route into four utils fields, the same four set by the active,
 * completed, category and home plan wrappers, and then composes overAllreadingPlans.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.overAllreadingPlans
import com.velrovan.bibledarbyenfrancais.view.utils

internal class OverAllReadingPlansScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The field order differs from the sibling wrappers but has no effect, since all four
        // writes finish before overAllreadingPlans is called.
        utils.screenHandling_variableForReadingPlans =
            Screen.overAllreadingPlans.route
        utils.readingplanScreenHandler = Screen.overAllreadingPlans.route

        utils.versereadscreenvalue = Screen.overAllreadingPlans.route

        utils.readingplan_search_screen_backHandler =  Screen.overAllreadingPlans.route
        overAllreadingPlans(mainActivity, navController)

    }
}
