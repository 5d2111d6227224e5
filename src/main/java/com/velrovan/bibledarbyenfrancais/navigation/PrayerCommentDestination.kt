/*
 * Renders the prayer comment screen for a navigation entry, handing the stored activity and
 * controller to Comment on each composition without reading the back stack entry.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.Comment

/**
 * Constructor order is activity, then controller.
 */
internal class PrayerCommentDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Comment takes no route arguments.
        Comment(mainActivity,navController)
    }
}
