/*
 * Plays a video as a navigation destination. It records this route in shared utils fields and
 * passes the index and category_name1 arguments to videoplaydemo.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.videoplaydemo

class VideoPlayRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {
  @OptIn(ExperimentalAnimationApi::class)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    utils.readingplanScreenHandler = Screen.videoplay.route
    utils.screenBackCondition = "videoplay"
    // The arguments are forwarded as nullable Strings without conversion. Only a missing bundle
    // throws, through !!, while a missing key passes null.
    videoplaydemo(mainActivity,navController,entry.arguments!!.getString("index"),entry.arguments!!.getString("category_name1"))
  }
}
