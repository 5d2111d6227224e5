/*
 * Sets two shared fields on utils (the current route and a back-condition tag) and then renders
 * MiraclePrayers with the stored activity and NavHostController.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.miraclePrayer.MiraclePrayers
import com.velrovan.bibledarbyenfrancais.view.utils

class MiracleHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // This runs inside the composable body, so the shared field is reassigned on every
        // recomposition, not just once on arrival.
        utils.readingplanScreenHandler = Screen.miracelHome.route
        // Written before MiraclePrayers is called, so that composable already sees this tag during
        // its own first composition.
        utils.screenBackCondition = "miracleprayerhome"
        MiraclePrayers(mainActivity, navController)
    }

}
