/*
 * Hands the rate-us destination to rateusscreen, passing the activity and the controller. It reads
 * no arguments and changes no shared utils field.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.rateusscreen

/**
 * mainActivity comes first in this constructor, matching the argument order rateusscreen takes.
 */
class RateUsDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        rateusscreen( mainActivity,navController)

    }

}
