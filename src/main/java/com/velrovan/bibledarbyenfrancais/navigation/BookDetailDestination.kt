/*
 * Holds an activity and NavHostController and hands both to BookDetailScreen whenever the
 * composable invoke runs, with no arguments read from the back stack.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Books.BookDetailScreen

class BookDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The signature matches navigation-compose's composable() content, so the same instance can be
     * invoked on every recomposition of that entry.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        BookDetailScreen(mainActivity, navController)
    }

}
