/*
 * Reads the TabIndex argument from the back stack entry, records the library route and a
 * back-condition tag in utils, then renders myLibrary with that tab value.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.myLibrary
import com.velrovan.bibledarbyenfrancais.view.utils

class MyLibraryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // If there are no arguments or no TabIndex key, the safe call gives null and toString()
        // turns it into the literal text "null", which myLibrary then receives.
        val tabindex = backStackEntry.arguments?.getString("TabIndex").toString()
        utils.readingplanScreenHandler = Screen.mylib.route
        utils.screenBackCondition = "libScreen"
        myLibrary(mainActivity, navController, tabindex)
    }

}
