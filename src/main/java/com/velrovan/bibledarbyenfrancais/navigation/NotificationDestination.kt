/*
 * Forwards the notification destination to notificationScreen with the activity and controller. It
 * ignores both the animation scope and the entry's arguments, and it writes no utils state.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.notificationScreen

/**
 * The parameter order here is activity then controller, the reverse of
 * NotificationViewDestination.
 */
class NotificationDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        notificationScreen(mainActivity,navController)

    }

}
