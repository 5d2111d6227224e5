/*
 * Shows the library screen; the invoke operator, called within an AnimatedContentScope, ignores
 * the back-stack entry and passes the activity and nav controller to LibraryScreen.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Books.LibraryScreen

class LibraryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        LibraryScreen(mainActivity = mainActivity, navController)
    }
}
