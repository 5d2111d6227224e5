/*
 * Draws the entries of the video list: a phone card and a tablet card that share one body and
 * differ only in thumbnail height, and a clickable row that opens the player. Each entry looks up
 * its video by index in the loaded list response. It draws nothing when the response, its data or
 * that index is missing. The card body and the row both use one thumbnail composable, which loads
 * the image with Coil and lays a play icon over it. Only the row reacts to taps: it stores the
 * index in videoId and navigates to the player route with the index, video id and category name.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.modell.video.videolist
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_Video_Player_Screen
import com.velrovan.bibledarbyenfrancais.view.utils

// Card body of a list entry on a tablet: larger thumbnail with the play icon, title below.
@Composable
fun VideoListCardContentTablet(videoresponse: videolist?, index: Int) {
    // The tablet thumbnail is half again as tall and is truncated to whole dp: a heightimage of
    // 155 gives (155 * 1.5).toInt() = 232.
    VideoListCardBody(videoresponse, index, (heightimage * 1.5).toInt())
}

// Card body of a list entry on a phone.
@Composable
fun VideoListCardContentPhone(videoresponse: videolist?, index: Int) {
    VideoListCardBody(videoresponse, index, heightimage.toInt())
}

/**
 * Shared body of both cards. The title is centred, bold and cut to two lines with an ellipsis, and
 * the grey background is fixed rather than taken from the theme.
 */
@Composable
private fun VideoListCardBody(videoresponse: videolist?, index: Int, imageHeight: Int) {
    val video = videoresponse?.data?.getOrNull(index) ?: return
    Column(Modifier.fillMaxWidth().background(Color(android.graphics.Color.parseColor("#e3e3e3")))) {
        VideoThumbnail(video.thumb_image, Modifier.height(imageHeight.dp).fillMaxWidth())
        Text(
            text = video.video_name,
            fontSize = getNonScaledSp(utils.fontsizeformylibrary),
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * The cropped image fills modifier, and the same placeholder shows while loading and when the URL
 * fails, so a tile never stays blank. The play icon is drawn second, so it lies on top, centred by
 * the Box.
 */
@Composable
private fun VideoThumbnail(url: String, modifier: Modifier) {
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(url)
                    .placeholder(R.drawable.videoplaceholder2)
                    .error(R.drawable.videoplaceholder2)
                    .build()
            ),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = modifier
        )
        Image(
            painter = rememberAsyncImagePainter(R.drawable.ic_play),
            contentDescription = "",
            modifier = Modifier.size(50.dp)
        )
    }
}

// Row entry of the list in theme 8: thumbnail on the left, a third of the screen wide, title beside it.
@Composable
fun videoPortraitItem(navController: NavHostController, categoryName: String?, screenWidth: Int, viewmodel: videoListViewmodel, index: Int) {
    val video = videoresponse1?.data?.getOrNull(index) ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(viewmodel.backgroundColor)
            .clickable {
                // videoId is also the player's starting page when its index argument does not
                // parse, so it is set before navigating.
                videoId = index
                adView_CollapsibleBannerAds_Video_Player_Screen = null
                navController.navigate("${Screen.videoplay.route} /${index} /${video.video_id} /${categoryName}") {
                    // Repeated taps do not stack a second copy of the player when it is already on
                    // top of the back stack.
                    launchSingleTop = true
                }
            }
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Thumbnail size follows screen width with integer division: a width of 360 gives 120 by
        // 72 dp.
        VideoThumbnail(video.thumb_image, Modifier.width((screenWidth / 3).dp).height((screenWidth / 5).dp))
        // weight(1f) gives the title whatever width the thumbnail leaves, and its colour follows
        // the view model's dark flag.
        Text(
            text = video.video_name,
            fontSize = getNonScaledSp(utils.fontsizeformylibrary),
            modifier = Modifier.weight(1f).padding(start = 10.dp),
            color = if (viewmodel.isDark) Color.White else Color.Black,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
