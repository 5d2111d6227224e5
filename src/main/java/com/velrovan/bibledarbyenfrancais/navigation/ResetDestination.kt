/*
 * Routes the reset destination to resetScreen with the activity and controller. It neither reads
 * the back-stack entry nor writes any utils marker.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.resetScreen

/**
 * The constructor order is activity then controller, the same order resetScreen receives them in.
 */
class ResetDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        resetScreen( mainActivity,navController)

    }

}
