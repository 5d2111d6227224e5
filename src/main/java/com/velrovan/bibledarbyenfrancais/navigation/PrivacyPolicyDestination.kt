/*
 * Composes the privacy policy screen for its navigation destination, first storing the privacy
 * route both in utils.readingplanScreenHandler and in findPrevious_Screen, plus a "privacyScreen"
 * tag in utils.screenBackCondition.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Privacypolicy
import com.velrovan.bibledarbyenfrancais.view.image.findPrevious_Screen
import com.velrovan.bibledarbyenfrancais.view.utils

// Content of the privacy policy destination.
internal class PrivacyPolicyDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.privacy.route
        utils.screenBackCondition = "privacyScreen"
        // findPrevious_Screen is a shared field outside utils, and the terms and conditions
        // destination writes its own route into this same field when it composes.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(
            navController,
            mainActivity
        )
    }
}
