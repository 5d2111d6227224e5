/*
 * Opens the LevelScreen and sets the shared back condition to "LevelScreen". It reads four route
 * arguments (heading, subcategory id, category name and category id) and passes them on in that
 * order after the nav controller and activity.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.LevelScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class QuizLevelDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {


        utils.screenBackCondition = "LevelScreen"
        // Each value becomes the text "null" when the arguments or the key are absent. For
        // example, a route without subcatid passes "null" as subCatId.
        val heading =  backStackEntry.arguments?.getString("heading").toString()
        val subCatId =  backStackEntry.arguments?.getString("subcatid").toString()
        val catName =  backStackEntry.arguments?.getString("catname").toString()
        val catId =  backStackEntry.arguments?.getString("catid").toString()

        LevelScreen(navController, mainActivity, heading, subCatId, catName, catId)
    }

}
