/*
 * Shows the subscription screen as a navigation destination. Unlike the routes built with a
 * NavHostController, it hands only the activity to subscription.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.subscription.subscription
import com.velrovan.bibledarbyenfrancais.view.utils

class SubscriptionRoute(private val mainActivity: MainActivity) {
  @OptIn(ExperimentalAnimationApi::class)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    // These fields are written during composition, so they are reset to this screen's values on
    // each recomposition.
    utils.readingplanScreenHandler = Screen.subscription.route
    utils.screenBackCondition = "subscription"
    subscription(mainActivity)
  }
}
