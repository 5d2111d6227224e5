/*
 * Shows the notification view by first tagging utils.screenBackCondition with a fixed string and
 * then composing NotificationViewScreen. The navigation controller is passed first, as this
 * class's constructor also takes it.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.NotificationViewScreen
import com.velrovan.bibledarbyenfrancais.view.utils

class NotificationViewDestination(
    private val navController: NavHostController,

    private val mainActivity: MainActivity ,
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any code that compares against this marker must use exactly this string as spelled here.
        // The write repeats on every recomposition.
        utils.screenBackCondition = "notficationViewScreen"

        NotificationViewScreen(navController, mainActivity)

    }

}
