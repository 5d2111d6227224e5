/*
 * Opens the sub_grp_screen and sets the shared back condition to "SubGroupScreen". It forwards the
 * heading and category id from the route, together with the nav controller and activity.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.sub_grp_screen
import com.velrovan.bibledarbyenfrancais.view.utils

class QuizSubGroupDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "SubGroupScreen"
        // Keys must match the route's argument names exactly. A mismatched or absent key yields
        // the string "null" rather than failing.
        val heading =
            backStackEntry.arguments?.getString("heading").toString()
        val catId =
            backStackEntry.arguments?.getString("catid").toString()

        sub_grp_screen(navController, mainActivity, heading, catId)

    }

}
