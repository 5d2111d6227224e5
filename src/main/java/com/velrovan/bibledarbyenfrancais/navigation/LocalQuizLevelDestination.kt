/*
 * Turns a quiz-level navigation entry into a call to LocalQuizLevelScreen. It sets the shared
 * back-handling tag, reads three string arguments and passes them on in the order catid, catname,
 * difficult.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.LocalQuizLevelScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class LocalQuizLevelDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController


) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "LevelScreen"
        // toString is called on a nullable String here, so a missing arguments bundle or key gives
        // the text "null" instead of failing.
        val userid = backStackEntry.arguments?.getString("catname").toString()
        val subcat = backStackEntry.arguments?.getString("catid").toString()
        val level = backStackEntry.arguments?.getString("difficult").toString()
        LocalQuizLevelScreen(mainActivity, navController, subcat, userid, level)
    }
}
