/*
 * Shows the favourite-videos screen for a navigation entry. It first records this route and a
 * back-handling tag in the shared utils object, then passes the activity and controller to
 * favvideoplaydemo without reading the back stack entry.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.favvideoplaydemo

class FavouriteVideosDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // These assignments sit in a composable body, so they run again on every composition of
        // this entry, not only when it is first navigated to.
        utils.readingplanScreenHandler = Screen.videofav.route
        utils.screenBackCondition = "videofavScreen"
        favvideoplaydemo(mainActivity, navController)
    }
}
