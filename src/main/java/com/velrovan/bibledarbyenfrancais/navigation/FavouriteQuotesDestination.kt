/*
 * Adapts the favourite-quotes screen to NavScreenComposable. Each time invoke composes, it writes
 * two shared fields on utils and then renders favouritequotes with the controller, the activity
 * and the back-stack "index" argument as text.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.image.favouritequotes
import com.velrovan.bibledarbyenfrancais.view.utils

class FavouriteQuotesDestination(
    private val navController: NavHostController,

    private val mainActivity: MainActivity ,
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        // This is a plain assignment in the composable body, so it runs again on every
        // recomposition, not only on first entry.
        utils.readingplanScreenHandler = Screen.fav.route

        utils.screenBackCondition = "FavScreen"

        // If the entry has no arguments bundle, the !! throws; a missing "index" key reaches
        // favouritequotes as the text "null" through the string template.
        favouritequotes(navController, mainActivity, "${ entry.arguments!!.getString("index") }")
    }

}
