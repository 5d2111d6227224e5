/*
 * Draws one favourite-video card in Compose: a fixed-height column with a thumbnail area on top
 * and a title and duration block below. Coil loads the thumbnail asynchronously from the entry's
 * video_thumb_img_url, and a play icon is centred over it. The entry is picked by index from the
 * list given at construction and is read from that list during each composition.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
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
import com.velrovan.bibledarbyenfrancais.view.video.height

/**
 * index must be a valid position in allvideofavourite. Every read in Content goes through
 * get(index), which throws on an out-of-range index, including any index on an empty list.
 */
class VideoItemContent(private val allvideofavourite: List<VideoEntity>, private val index: Int) {


    @Composable
    fun Content() {

        // paddingbottom stays 0, so the bottom padding on the play icon adds no space.
        // paddingsides adds 10 dp on both sides of the thumbnail and title, and on the left only
        // for the duration.
        var paddingbottom: Float = 0f;
        var paddingsides: Float = 10f;

        // The card's height comes from the shared height value in the video package, so it is
        // fixed and does not grow with the text below the thumbnail.
        var modifier = Modifier
            .background(Color(android.graphics.Color.parseColor("#FAFAFA")))
            .fillMaxWidth()
            .height(height.dp)


        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val modifier2 = Modifier
                .background(Color(android.graphics.Color.parseColor("#FAFAFA")))
                .padding(start = paddingsides.dp, end = paddingsides.dp, top = 5.dp)
                .height(heightimage.dp)
                .fillMaxWidth()

            Box(modifier = modifier2, contentAlignment = Alignment.TopStart) {

                val vid = allvideofavourite.get(index)
                val thumbnailUrl = vid.video_thumb_img_url
                // The same drawable serves as placeholder and error image, so a failing or missing
                // URL looks the same as one that is still loading.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnailUrl)
                    .apply {
                        placeholder(R.drawable.videoplaceholder2)
                        error(R.drawable.videoplaceholder2)
                    }
                    .build()

                val painter = rememberAsyncImagePainter(imageRequest)

                val thumbnail = Modifier
                    .height(heightimage.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center)
                // ContentScale.Inside shrinks a larger thumbnail to fit but never enlarges a
                // smaller one, which leaves background visible around small images.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = thumbnail,
                    contentScale = ContentScale.Inside
                )
                val painterID: Int = R.drawable.ic_play

                // The drawable resource id is given to Coil as its data, so the play icon loads
                // through the same async painter path as the thumbnail.
                val paintto: Painter = rememberAsyncImagePainter(painterID)
                val playcmd = Modifier
                    .size(50.dp)
                    .align(Alignment.Center)
                // It is declared after the thumbnail in the same Box, so it draws on top of it,
                // centred.
                Image(
                    painter = paintto,
                    contentDescription = "",
                    modifier = playcmd.padding(bottom = paddingbottom.dp)
                )
            }

            var modifier0 = Modifier
                .wrapContentHeight()
                .background(Color(android.graphics.Color.parseColor("#FAFAFA")))
                .fillMaxWidth()

            Column(
                modifier = modifier0,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val titleComposable = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = paddingsides.dp, end = paddingsides.dp, bottom = 0.dp)



                val vid = allvideofavourite.get(index)
                val videoTitle = vid.video_title


                // With softWrap false the title is laid out as a single line, and a long title
                // ends in an ellipsis instead of wrapping.
                Text(
                    text = videoTitle,
                    modifier = titleComposable,
                    color = Color.Black,
                    fontSize = utils.fontsizeformylibrary.getNonScaledSp(),
                    fontWeight = FontWeight.Bold, textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis, softWrap = false,
                    maxLines = 2
                )

                // takeIf only guards against an empty list. A null or empty duration falls through
                // to the "00 mins:00 sec" text.
                val time = allvideofavourite.takeIf { it.isNotEmpty() }?.get(index)?.video_duration

                val duration =
                    if (!time.isNullOrEmpty()) {
                        // The value needs at least one colon, because parts[1] is read. Example:
                        // "4:35" gives "4 mins:35 sec". Only the first two parts are used, so
                        // "1:02:03" gives "1 mins:02 sec".
                        time.split(":").let { parts ->
                            val minutes = parts[0]
                            val seconds = parts[1]
                            "$minutes mins:$seconds sec"
                        }
                    } else {
                        "00 mins:00 sec"
                    }


                // The duration is grey and uses the same non-scaled font size as the title, so it
                // ignores the user's system text scaling.
                Text(
                    text = duration,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = paddingsides.dp, end = 0.dp, bottom = 0.dp),
                    color = Color(
                        android.graphics.Color.parseColor("#808080")
                    ),
                    fontSize = utils.fontsizeformylibrary.getNonScaledSp(),
                    textAlign = TextAlign.Left
                )

            }
        }

    }
}
