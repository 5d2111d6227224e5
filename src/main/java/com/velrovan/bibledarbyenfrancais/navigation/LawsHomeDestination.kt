/*
 * Packages Laws_home as a navigation destination: the stored activity and controller flow straight
 * into that composable on each invoke.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ChruchLaws.Laws_home

class LawsHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Shaped like navigation-compose's composable() content lambda, taking AnimatedContentScope
     * and NavBackStackEntry, matching the sibling destination classes.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        Laws_home(mainActivity, navController)
    }

}
