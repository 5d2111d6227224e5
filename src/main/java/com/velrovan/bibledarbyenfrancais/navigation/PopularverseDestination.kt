/*
 * Adapts the popular-verse screen to a navigation destination. It reads the category and category
 * name string arguments from the back stack entry and passes them, with the activity and
 * controller, to Popularverse.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Popularverse.Popularverse

internal class PopularverseDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // If the bundle or an argument is absent, toString on the null turns it into the literal
        // text "null" rather than a Kotlin null.
        Popularverse(mainActivity,navController , backStackEntry.arguments?.getString("category").toString(),
            backStackEntry.arguments?.getString("categoryname").toString())
    }
}
