/*
 * Maps a quiz-test navigation entry onto TestScreen. It sets the shared back tag to "TestScreen",
 * reads five string arguments and passes them by position as the heading, subcat, level, catname
 * and catid values.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.TestScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class QuizTestDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "TestScreen"
        // The keys and local names differ here, so that heading goes to subcat, subcat to cat and
        // catid to quizId. The argument order in the call below is what decides which value each
        // screen parameter receives.
        val subcat = backStackEntry.arguments?.getString("heading").toString()
        val cat = backStackEntry.arguments?.getString("subcat").toString()
        val level = backStackEntry.arguments?.getString("level").toString()
        val userid = backStackEntry.arguments?.getString("catname").toString()
        val quizId = backStackEntry.arguments?.getString("catid").toString()
        TestScreen(
            navController, mainActivity, subcat, cat, level, userid,
            quizId
        )
    }
}
