/*
 * Binds the new settings destination to newSettingScreen. It first stores this destination's own
 * route in the shared utils back marker, so any code reading that marker sees the settings route.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.newSettingScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class NewSettingDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
    ) : NavScreenComposable {



    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        // The marker is the value of Screen.newSettingScreen.route rather than a literal, so it
        // changes if that route changes. As a shared field, it holds whichever screen composed
        // last.
        utils.screenBackCondition = Screen.newSettingScreen.route
        newSettingScreen( mainActivity,navController)
    }

}
