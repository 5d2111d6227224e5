/*
 * Opens SearchView for one item identified by the "quizid" and "heading" back-stack arguments. It
 * first tags utils.screenBackCondition, then passes both arguments as strings.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.SearchView
import com.velrovan.bibledarbyenfrancais.view.utils

class SearchViewDestination(
    private val navController: NavHostController,

    private val mainActivity: MainActivity ,
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {
        // This marker differs from SearchScreenDestination's "serachScreen", which keeps the two
        // search screens apart.
        utils.screenBackCondition = "serachviewScreen"

        // The !! throws if the entry has no arguments bundle. Either missing key arrives as the
        // text "null", because of the string templates.
        SearchView(navController, mainActivity,   "${ entry.arguments!!.getString("quizid") }","${ entry.arguments!!.getString("heading") }")

    }

}
