/*
 * Shows one image out of a list as a navigation destination. The list arrives as a JSON string
 * argument whose fields are URL-encoded. It is parsed with Gson, decoded field by field, and
 * handed to singleimage together with the index and value arguments. Shared utils fields record
 * this route first.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.view.image.singleimage
import com.velrovan.bibledarbyenfrancais.view.utils
import java.nio.charset.StandardCharsets

class SingleImageRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {
  @OptIn(ExperimentalAnimationApi::class)
  @RequiresApi(Build.VERSION_CODES.M)
  @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
  {
    utils.readingplanScreenHandler = Screen.singleimage.route
    utils.screenBackCondition = "ImageScreen"
    // A missing argument becomes the text "null" here rather than a null reference.
    val categories = entry.arguments?.getString("imageList").toString()
    var categories_list = ArrayList<imagecatergoriesData>()
    Gson().fromJson(categories, Array<imagecatergoriesData>::class.java).toList().forEach {
      // Each field is URL-decoded as UTF-8, so "%20" and "+" both become a space; for example,
      // "my%20photo" becomes "my photo". The four values are passed by position, so their order
      // must match the constructor.
      categories_list.add(
        imagecatergoriesData(
          java.net.URLDecoder.decode(
            it.copyright,
            StandardCharsets.UTF_8.toString()
          ), java.net.URLDecoder.decode(
            it.image,
            StandardCharsets.UTF_8.toString()
          ), java.net.URLDecoder.decode(
            it.image_id,
            StandardCharsets.UTF_8.toString()
          ), java.net.URLDecoder.decode(
            it.image_name,
            StandardCharsets.UTF_8.toString()
          )
        )
      )
    }
    val index = entry.arguments?.getString("index").toString()
    val valueeee = entry.arguments?.getString("value").toString()
    singleimage(categories_list,index,mainActivity,navController,valueeee)
  }
}
