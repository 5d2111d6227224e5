/*
 * Composes TermsandCondition for its destination after storing the terms and conditions route in
 * findPrevious_Screen and utils.readingplanScreenHandler, and setting utils.screenBackCondition to
 * "termsandConditionScreen".
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.TermsandCondition
import com.velrovan.bibledarbyenfrancais.view.image.findPrevious_Screen
import com.velrovan.bibledarbyenfrancais.view.utils

// Content of the terms and conditions destination.
internal class TermsAndConditionDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The privacy policy destination sets these same three fields to its own values, so each
        // of the two destinations overwrites the other's values whenever it composes.
        findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils.screenBackCondition = "termsandConditionScreen"
        TermsandCondition(
            navController,
            mainActivity
        )
    }
}
