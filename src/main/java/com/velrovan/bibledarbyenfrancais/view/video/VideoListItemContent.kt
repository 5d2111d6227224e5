/*
 * Renders one video list row as a light grey card, with a tablet or phone layout chosen by
 * utils.isTabDevice. Tapping stores the row index in the shared videoId, clears the player-screen
 * banner ad, then navigates to the player with index, video_id and category name in the route.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.modell.video.videolist
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_Video_Player_Screen
import com.velrovan.bibledarbyenfrancais.view.utils

// One entry of the video list: a clickable card that opens the player for the item at [index].
@Composable
internal fun LazyItemScope.VideoListItemContent(
    index: Int,
    mainActivity: MainActivity,
    navController: NavHostController,
    videoresponse: videolist?,
    categoryName: String) {

        // Both branches build the same card and click handling, differing only in the route prefix
        // and the inner content composable.
        if (utils.isTabDevice(mainActivity)) { //Device is Tablet
       Card(modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .clickable {
            videoId = index

            // Set to null before navigating, so the player screen does not start with the banner
            // held from an earlier visit.
            adView_CollapsibleBannerAds_Video_Player_Screen = null
             // The !! throws if videoresponse is null when tapped. For index 2, video_id "abc",
             // category "Psaumes" the route is "videoplay /2 /abc /Psaumes".
             navController.navigate("videoplay /${index} /${videoresponse!!.data[index].video_id} /${categoryName}" ) {
                 // Avoids stacking a second player destination if one is already on top of the
                 // back stack.
                 launchSingleTop = true
             }
            }
          .padding(start = 5.dp, top = 10.dp, end = 10.dp, bottom = 5.dp),

            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
            elevation = 0.dp,
        ) {
            VideoListCardContentTablet(videoresponse, index)
        }
    } else {
    Card(modifier = Modifier
    .fillMaxWidth()
    .wrapContentHeight()
    .clickable {
    videoId = index

    adView_CollapsibleBannerAds_Video_Player_Screen = null
    // Same route shape as the tablet branch, prefixed with Screen.videoplay.route.
    navController.navigate("${Screen.videoplay.route} /${index} /${videoresponse!!.data[index].video_id} /${categoryName}" ) {
    launchSingleTop = true
    }
    }
    .padding(start = 5.dp, top = 10.dp, end = 10.dp, bottom = 5.dp),

    shape = RoundedCornerShape(5.dp),
    backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
    elevation = 0.dp,
    ) {
    VideoListCardContentPhone(videoresponse, index)
    }
    }
 }
