/*
 * Shows the quotes screen after storing the quotes route and the "QuotesScreen" back tag in shared
 * utils fields, so those fields hold this screen's values when quotes runs.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.image.quotes
import com.velrovan.bibledarbyenfrancais.view.utils

class QuotesRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Each route that sets these fields overwrites them, so they reflect whichever such screen
        // composed last.
        utils.readingplanScreenHandler = Screen.quotes.route
        utils.screenBackCondition = "QuotesScreen"
        quotes(mainActivity, navController)
    }
}
