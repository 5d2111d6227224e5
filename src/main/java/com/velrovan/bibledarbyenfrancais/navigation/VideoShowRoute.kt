/*
 * Shows video_show for the category given by the entry's category_id and category_name arguments,
 * after recording this route in shared utils fields.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.video_show

class VideoShowRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
  @OptIn(ExperimentalAnimationApi::class)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    utils.readingplanScreenHandler = Screen.videoshow.route
    utils.screenBackCondition = "videoshow"
    // Unlike the routes that call toString, a missing key reaches video_show as null, while a
    // missing bundle throws NullPointerException through !!.
    video_show(navController,mainActivity,entry.arguments!!.getString("category_id"),entry.arguments!!.getString("category_name"))
  }
}
