/*
 * Shows the video category screen as a navigation destination, recording this route and its
 * back-condition key in shared utils fields before calling videocategory.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.videocategory

class VideoCategoryRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
  @OptIn(ExperimentalAnimationApi::class)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    // The fields are set before videocategory composes, so it reads this screen's values.
    utils.readingplanScreenHandler = Screen.videocategory.route
    utils.screenBackCondition = "videocategory"
    videocategory(navController, mainActivity)
  }
}
