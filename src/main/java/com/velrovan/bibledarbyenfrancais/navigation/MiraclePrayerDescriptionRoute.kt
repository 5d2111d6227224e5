/*
 * Shows one miracle prayer in detail as a navigation destination. It records this route in shared
 * utils fields and forwards the index argument to MiraclePrayersDetailed.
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
import com.velrovan.bibledarbyenfrancais.view.miraclePrayer.MiraclePrayersDetailed
import com.velrovan.bibledarbyenfrancais.view.utils

class MiraclePrayerDescriptionRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

  @OptIn(ExperimentalAnimationApi::class)
  @RequiresApi(Build.VERSION_CODES.M)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    utils.readingplanScreenHandler = Screen.description.route
    utils.screenBackCondition = "miracleprayerdescription"
    // The safe call followed by toString never yields null. A missing bundle and a missing index
    // key both become the four-letter text "null", so the detail screen always receives a String.
    var index1:String =  entry.arguments?.getString("index").toString()
    MiraclePrayersDetailed(mainActivity, navController,index1)
  }
}
