/*
 * Presents Laws_view as a destination whose composable invoke forwards the activity and
 * NavHostController captured by the constructor.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Laws.Laws_view

class LawsViewDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The signature mirrors navigation-compose's composable() content, so the call site supplies
     * the scope and back stack entry it already holds.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        Laws_view(mainActivity, navController)
    }

}
