package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent

// Shows a shimmer while the chapter video is loading, otherwise a card for the chapter's video.
@Composable
fun ChapterUI(
    onNavigateChapterVideoDetails: (Data) -> Unit,
    response: Pair<Boolean, chapterwisevideo>,
    color: Color,
    isLandScapeMode: Boolean
) {
    // Landscape uses a larger thumbnail, 150 by 100 instead of 130 by 80; both values only feed
    // VideoCard.
    val height = if (isLandScapeMode) 100 else 80
    val width = if (isLandScapeMode) 150 else 130
    if (response.first) {
        ChapterWiseVideoShimmer(color)
    } else {
        // Any exception while reading data falls back to a default Data(), so the screen still
        // renders; the name check below then decides whether anything is shown.
        val chapterwisevideo = try {
            response.second.data
        } catch (e: Exception) {
            Data()
        }
        // An empty video name draws nothing at all, neither shimmer nor card.
        if (chapterwisevideo.video_name.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {
                        // The click passes the same Data item the card displays.
                        onNavigateChapterVideoDetails(chapterwisevideo)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    elevation = 5.dp,
                    backgroundColor = Color(0xFFFFEB9A),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // weight(1f) gives the text column whatever width the fixed-size thumbnail
                        // leaves, so the thumbnail keeps its size at the row's end.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 10.dp, vertical = 0.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            SharedTextComponent(
                                "Video",
                                color = Color.Gray,
                                fontSize = getNonScaledSp(14)
                            )

                            // Capped at two lines with an ellipsis, so a long name cannot grow the
                            // card beyond the thumbnail height by much.
                            SharedTextComponent(
                                text = chapterwisevideo.video_name,
                                fontSize = getNonScaledSp(16),
                                maxLines = 2,
                                fontWeight = FontWeight.Bold,
                                textOverflow = TextOverflow.Ellipsis,
                            )
                        }
                        VideoCard(
                            height = height,
                            width = width,
                            thumbnail = chapterwisevideo.video_thumbimage
                        )

                    }
                }
            }
        }
    }

}
