/*
 * Builds the answer-review screen from a navigation entry. It reads five string arguments and
 * forwards them to ReviewAnsScreen in the order subcat, heading, level, catname, catid.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.ReviewAnsScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class ReviewAnswersDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // This is the same "TestScreen" value that QuizTestDestination sets, so the shared tag
        // holds an identical value on both screens.
        utils.screenBackCondition = "TestScreen"
        // The !! throws when the entry has no arguments bundle, while a single missing key still
        // becomes "null".
        val heading = backStackEntry.arguments!!.getString("subcat").toString()
        val subcat = backStackEntry.arguments!!.getString("heading").toString()
        val level = backStackEntry.arguments!!.getString("level").toString()
        val catname = backStackEntry.arguments!!.getString("catname").toString()
        val catid = backStackEntry.arguments!!.getString("catid").toString()
        ReviewAnsScreen(navController, mainActivity, heading, subcat, level, catname, catid)
    }
}
