/*
 * Shows the image list for one category: it records this route in findPrevious_Screen and in
 * utils, sets the "ImageScreen" back tag, then reads the category id and name from the entry and
 * passes them to images.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.image.images
import com.velrovan.bibledarbyenfrancais.view.image.findPrevious_Screen
import com.velrovan.bibledarbyenfrancais.view.utils

class ImageShowRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // All three shared fields are written before images is called, and again on each
        // recomposition.
        findPrevious_Screen = Screen.imageshow.route
        utils.readingplanScreenHandler = Screen.imageshow.route
        utils.screenBackCondition = "ImageScreen"
        // A missing argument becomes the text "null"
        val imageCategoryId = entry.arguments?.getString("imagecategoryid").toString()
        // The name follows the same rule as the id, so a missing name reaches images as "null"
        // instead of throwing.
        val imageCategoryName = entry.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController, imageCategoryId, imageCategoryName)
    }
}
