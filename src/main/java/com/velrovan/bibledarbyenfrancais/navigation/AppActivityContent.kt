package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AppActivity.AppActivity
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Destination wrapper for AppActivity (streaks, week and time spent). The scope and entry in invoke's
 * signature are not passed on; the colours follow the dark setting.
 */
class AppActivityContent(private val mainactivity: MainActivity,
                         private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val isDark = utils.sharedHelper.getBoolean(mainactivity, utils.dark)
        val text = if (isDark) 0xFFFFFFFF else 0xFF000000
        val card = if (isDark) 0xFF454545 else 0xFFEBEBEB
        val back = if (isDark) 0xFF000000 else 0xFFF8F8F8
        AppActivity(isDark, mainactivity, navController, card, text, back, 0, 0, 0, 0, back, 0, 0, 0)

    }
}
