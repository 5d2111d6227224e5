/*
 * Reads five string arguments from a quiz-test navigation entry and forwards them, with the
 * controller and activity, to quizTestScreen. Unlike most neighbouring destinations, it does not
 * touch the shared utils back-handling tag.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.quizTestScreen

class LocalQuizTestDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // A missing arguments bundle or key produces the string "null" here, so the screen always
        // receives five non-null strings.
        val userid = backStackEntry.arguments?.getString("catname").toString()
        val subcat = backStackEntry.arguments?.getString("difficult").toString()
        val cat = backStackEntry.arguments?.getString("catid").toString()
        val level = backStackEntry.arguments?.getString("level").toString()
        val timer = backStackEntry.arguments?.getString("timer").toString()
        // Arguments are passed by position in the order difficult, catname, catid, level, timer,
        // which is not the order they are read above.
        quizTestScreen(
            navController, mainActivity, subcat, userid, cat, level, timer
        )
    }
}
