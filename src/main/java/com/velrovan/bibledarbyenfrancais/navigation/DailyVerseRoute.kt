/*
 * Shows the daily verse screen after storing this route and the "DailyVersScreen" back tag in two
 * shared utils fields, which are rewritten on every recomposition.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.daily_verse
import com.velrovan.bibledarbyenfrancais.view.utils

class DailyVerseRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // These writes come before daily_verse runs, so the composable already sees this screen's
        // values in utils.
        utils.readingplanScreenHandler = Screen.daily_verse.route
        utils.screenBackCondition = "DailyVersScreen"
        daily_verse(mainActivity = mainActivity, navController)
    }
}
