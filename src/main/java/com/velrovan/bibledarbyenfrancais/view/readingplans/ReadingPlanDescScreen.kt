/*
 * Destination wrapper for readingplandesc: it stores Screen.readingplansdesc.route in three shared
 * utils fields, one of them screenBackCondition, before composing readingplandesc.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.readingplandesc
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ReadingPlanDescScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {

        // Unlike the list wrappers, it leaves versereadscreenvalue and
        // screenHandling_variableForReadingPlans alone, so those keep whatever route the
        // previously composed screen wrote.
        utils.readingplanScreenHandler = Screen.readingplansdesc.route
        utils.screenBackCondition = Screen.readingplansdesc.route
        utils.readingplan_search_screen_backHandler = Screen.readingplansdesc.route
        readingplandesc(mainActivity, navController)

    }
}
