/*
 * Destination wrapper for readingplanshome: every composition sets the four shared utils route
 * fields to Screen.readingplanshome.route and then composes readingplanshome, passing through the
 * activity and nav controller.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.readingplanshome
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ReadingPlansHomeScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Because these assignments sit in the composable body rather than in an effect, they
        // repeat on each recomposition; the value never changes, so repeating them only writes
        // this route again.
        utils.readingplanScreenHandler = Screen.readingplanshome.route
        utils.versereadscreenvalue = Screen.readingplanshome.route
        utils.screenHandling_variableForReadingPlans =
            Screen.readingplanshome.route

        utils.readingplan_search_screen_backHandler = Screen.readingplanshome.route
        readingplanshome(mainActivity, navController)
    }
}
