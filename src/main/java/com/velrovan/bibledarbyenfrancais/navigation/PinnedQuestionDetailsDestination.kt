/*
 * Passes the catname and questionId arguments of a pinned-question details entry to
 * pinnedQuestionDetailsScreen, and leaves the shared back-handling state unchanged.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.pinnedQuestionDetailsScreen

class PinnedQuestionDetailsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Because the ?. lookup is followed by toString, a missing bundle or key gives the literal
        // text "null" rather than an exception or a null value.
        val userid = backStackEntry.arguments?.getString("catname").toString()
        val questionId = backStackEntry.arguments?.getString("questionId").toString()
        pinnedQuestionDetailsScreen(navController, mainActivity, userid, questionId)
    }
}
