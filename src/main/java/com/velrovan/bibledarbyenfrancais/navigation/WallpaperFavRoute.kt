/*
 * Shows the favourite wallpapers screen as a navigation destination. It records this route and a
 * back-condition key in shared utils fields and passes the index argument on to
 * wallpaperfavourite.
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
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.wallpaper.wallpaperfavourite

class WallpaperFavRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {
  @OptIn(ExperimentalAnimationApi::class)
  @RequiresApi(Build.VERSION_CODES.M)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    utils.readingplanScreenHandler = Screen.wallapaperfav.route
    utils.screenBackCondition = "wallapaperfavScreen"
    // With !!, a missing bundle throws NullPointerException, while a missing index key becomes the
    // text "null". Otherwise the screen always gets a non-null String.
    val index = entry.arguments!!.getString("index").toString()
    wallpaperfavourite(navController,mainActivity,index)

  }
}
