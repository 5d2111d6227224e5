/*
 * Renders fav_Laws_view through a composable invoke, supplying the activity and NavHostController
 * stored when the destination object was built.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ChruchLaws.fav_Laws_view

class FavLawsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The parameter list follows navigation-compose's composable() content lambda, so calling this
     * needs only the scope and entry that lambda already has.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        fav_Laws_view(mainActivity, navController)
    }

}
