/*
 * Draws one video entry in the list design: a fixed-height thumbnail box with a play icon centred
 * over it, and the video title centred beneath. The entry is picked by index from
 * allvideofavourite, so index must be within the list's bounds or the first lookup throws. The
 * thumbnail height comes from the shared heightimage value. Both the box and the image use it, so
 * they stay the same size.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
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

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.heightimage

// new design for video list
class VideoNewDesignItem(
    private val allvideofavourite: List<VideoEntity>,
    private val index: Int) {

    @Composable
    operator fun invoke() {

        // The same background colour is parsed at each of the three levels, so the outer column,
        // thumbnail box and title area read as one surface; change all three together.
        val mainModifier = Modifier.background(Color(android.graphics.Color.parseColor("#e3e3e3"))).fillMaxWidth()
        Column(
            modifier = mainModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The box and the image inside it both use heightimage, so the thumbnail is exactly as
            // tall as its container.
            val boxModifier = Modifier.background(Color(android.graphics.Color.parseColor("#e3e3e3"))).height(heightimage.dp).fillMaxWidth()
            Box(
                modifier = boxModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                val imageUrl :String  = allvideofavourite[index].video_thumb_img_url
                // Coil loads the thumbnail asynchronously. The same drawable is shown while
                // loading and when the request fails, so an empty or bad URL still shows a
                // placeholder.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(data = imageUrl)
                        .apply(block = fun ImageRequest.Builder.() {
                            placeholder(R.drawable.videoplaceholder2)
                            error(R.drawable.videoplaceholder2)

                        }).build()
                )

                // FillBounds stretches the image to fill the box and ignores its aspect ratio.
                Image(
                    painter = painter,
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .height(heightimage.dp)
                        .fillMaxWidth()
                        .align(alignment = Alignment.Center)
                )

                // It is drawn after the thumbnail inside the Box, so it stacks on top of it at the
                // centre.
                val playIconPainter = rememberAsyncImagePainter(R.drawable.ic_play)
                Image(
                    painter = playIconPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .size(50.dp)
                        .padding(bottom = 0.dp)

                )

            }


            val columnModifier = Modifier
                .wrapContentHeight()
                .background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                .fillMaxWidth()
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A Spacer with no size and 5dp padding on every side takes up 10dp, which gives
                // the gap above the title.
                Spacer(modifier = Modifier.padding(5.dp))
                //                  title name
                val title = allvideofavourite[index].video_title
                // The font size goes through getNonScaledSp with utils.fontsizeformylibrary.
                // Titles longer than two lines are cut with an ellipsis.
                Text(
                    text = title,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.fontsizeformylibrary),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // This gives a matching 10dp gap below the title.
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}
