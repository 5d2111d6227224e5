/*
 * Shows the feedback screen as a navigation destination. It records this route in shared utils
 * fields and passes on the screenName argument from the back stack entry.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.feedback
import com.velrovan.bibledarbyenfrancais.view.utils

class FeedbackRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
  @OptIn(ExperimentalAnimationApi::class)
  @RequiresApi(Build.VERSION_CODES.M)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    utils.readingplanScreenHandler = Screen.feedback.route
    utils.screenBackCondition = "FeedbackScreen"
    // The !! throws NullPointerException when the entry has no arguments bundle, while a missing
    // screenName key instead becomes the text "null".
    val index = entry.arguments!!.getString("screenName").toString()
    feedback(navController,mainActivity,index)
  }
}
