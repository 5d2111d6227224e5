/*
 * Shows the about screen as a navigation destination, first recording this route and its
 * back-condition key in shared utils fields.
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
import com.velrovan.bibledarbyenfrancais.view.AboutUs
import com.velrovan.bibledarbyenfrancais.view.utils

class AboutUsRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
  @OptIn(ExperimentalAnimationApi::class)
  @RequiresApi(Build.VERSION_CODES.M)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    // These writes run on each recomposition and come before AboutUs, so the shared fields already
    // hold this screen's values when it composes.
    utils.readingplanScreenHandler = Screen.AboutUs.route
    utils.screenBackCondition = "AboutUsScreen"
    AboutUs(navController,mainActivity)
  }
}
