/*
 * Composes SearchScreen for its route after storing a fixed marker string in
 * utils.screenBackCondition. The controller and the activity are forwarded in the order this
 * constructor declares them.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.SearchScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class SearchScreenDestination(
    private val navController: NavHostController,

    private val mainActivity: MainActivity ,
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {
        // Comparisons elsewhere must match this exact spelling. Because this is a shared field,
        // the value set by the last screen composed replaces this one.
        utils.screenBackCondition = "serachScreen"

        SearchScreen(navController, mainActivity)

    }

}
