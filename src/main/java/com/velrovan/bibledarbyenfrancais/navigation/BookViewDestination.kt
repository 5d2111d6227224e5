/*
 * Turns BookViewScreen into a destination object: construction captures the activity and
 * controller, and each invoke passes them on unchanged.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Books.BookViewScreen

class BookViewDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The AnimatedContentScope and NavBackStackEntry parameters copy navigation-compose's
     * composable() content shape, keeping this invoke interchangeable with the other destinations.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        BookViewScreen(mainActivity, navController)
    }

}
