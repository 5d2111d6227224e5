package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.onboarding
import com.velrovan.bibledarbyenfrancais.view.utils

class SetUpNavigationScreen4(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.onboard.route)
        utils.setScreenBackCondition("SplashScreen")
        onboarding(navController, mainActivity)
    }
}
