/*
 * Renders the search destination: it records the search route and a back-condition label in the
 * shared utils object, then draws theme_Five_search with the activity and nav controller.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.search.theme_Five_search
import com.velrovan.bibledarbyenfrancais.view.utils

internal class BibleSearchDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // These assignments rerun on each recomposition before the screen draws, so utils reflects
        // the search screen while it is shown.
        utils.readingplanScreenHandler = Screen.search.route
        utils.screenBackCondition = "SearchScreen"
        theme_Five_search(mainActivity, navController)
    }
}
