/*
 * Opens the GroupScreen. It sets the shared back condition to "GroupScreen", reads the category id
 * and heading from the route, and forwards them with the nav controller and activity.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.GroupScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class QuizGroupDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        // This is written during composition, so it is reassigned on every recomposition, always
        // before GroupScreen is called in the same pass.
        utils.screenBackCondition = "GroupScreen"
        val catId =
            backStackEntry.arguments?.getString("catid").toString()
        val heading =
            backStackEntry.arguments?.getString("heading").toString()

GroupScreen(navController, mainActivity, catId, heading)
    }
}
