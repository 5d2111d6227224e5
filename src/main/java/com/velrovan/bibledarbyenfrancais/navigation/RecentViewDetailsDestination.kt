/*
 * Reads four string arguments from a recent-view details entry and passes them to
 * recentViewDetails in the order difficult, catname, catid, level, without setting any shared
 * back-handling tag.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.recentViewDetails

class RecentViewDetailsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity

) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Missing values arrive as the string "null" rather than as null, so the screen cannot
        // tell an absent argument from one whose text is "null".
        val userid = backStackEntry.arguments?.getString("catname").toString()
        val subcat = backStackEntry.arguments?.getString("difficult").toString()
        val cat = backStackEntry.arguments?.getString("catid").toString()
        val level = backStackEntry.arguments?.getString("level").toString()
        recentViewDetails(
            navController, mainActivity, subcat, userid, cat, level
        )

    }
}
