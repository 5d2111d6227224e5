/*
 * Composes the remote quiz Homescreen for a navigation entry, which it never reads, after setting
 * the shared back-handling tag.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.Homescreen
import com.velrovan.bibledarbyenfrancais.view.utils

class QuizHomeDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // As an assignment in a composable body, this runs on every composition of the entry, so
        // the tag is written again each time the screen recomposes.
        utils.screenBackCondition = "homescreen"
        Homescreen(
            navController, mainActivity
        )
    }
}
