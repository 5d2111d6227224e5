/*
 * Shows SearchView for a pinned-question description entry after setting the shared back-handling
 * tag. The quizid and heading arguments are passed in that order.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.SearchView
import com.velrovan.bibledarbyenfrancais.view.utils

class PinnedQuestionDescriptionDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "pinnedDesScreen"
        // The !! throws if the entry has no arguments bundle at all, while a key that is absent
        // still becomes the string "null".
        val heading = backStackEntry.arguments!!.getString("quizid").toString()
        val subcat = backStackEntry.arguments!!.getString("heading").toString()
        SearchView(navController, mainActivity, heading, subcat)
    }
}
