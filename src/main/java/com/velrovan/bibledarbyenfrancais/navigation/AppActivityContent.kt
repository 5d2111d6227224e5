package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AppActivity.AppActivity

/**
 * Destination wrapper for AppActivity. The scope and entry in invoke's signature are not passed
 * on; only the activity and controller are.
 */
class AppActivityContent(private val mainactivity: MainActivity,
                         private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AppActivity(mainactivity,navController)

    }
}
