/*
 * Opens the DifficultSelect screen for a quiz category. It first sets the shared back condition,
 * then reads the category name and id from the route arguments, and passes both to the screen with
 * the activity and nav controller.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.DifficultSelect
import com.velrovan.bibledarbyenfrancais.view.utils

class DifficultySelectDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        // Sets the same back-condition value, "LevelScreen", as QuizLevelDestination does.
        utils.screenBackCondition = "LevelScreen"

        // A missing argument bundle or key gives null, and Kotlin's toString on null returns the
        // text "null", so the screen always receives a non-null String.
        val catName =
            backStackEntry.arguments?.getString("catname").toString()
        val catId =
            backStackEntry.arguments?.getString("catid").toString()
        DifficultSelect(mainActivity,  navController,catName, catId)
    }
}
