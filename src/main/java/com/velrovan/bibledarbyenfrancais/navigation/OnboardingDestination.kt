/*
 * Composes the onboarding screen as an extension invoke on AnimatedContentScope, first recording
 * the onboard route and a back condition in utils so that code reading them sees this screen's
 * values.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.onboarding
import com.velrovan.bibledarbyenfrancais.view.utils

class OnboardingDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        utils.readingplanScreenHandler = Screen.onboard.route
        // The back condition written here is "SplashScreen" rather than a label of its own for
        // onboarding.
        utils.screenBackCondition = "SplashScreen"
        onboarding(navController, mainActivity)
    }
}
