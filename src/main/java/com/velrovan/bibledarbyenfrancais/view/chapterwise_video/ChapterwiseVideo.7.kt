package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Composable
fun SingleVideoCard(
    size: Int,
    onTabVideoCard: (String) -> Unit,
    data: Data? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textColor: Color = Color.Black,
    content: @Composable (() -> Unit) = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.player_class_play_btn),
                contentDescription = "Play Button",
                modifier = Modifier.fillMaxSize(),
                tint = Color.White.copy(alpha = 0.2f)
            )
        }
    }
) {
    // Card width is derived from the given size; the thumbnail height follows from it.
    val videoCardHeight = (size - 10)
    // Integer division applies. For size 200, videoCardHeight is 190 and videoCardWidth is 190 / 2
    // + 20 = 115. The Column below is sized from videoCardHeight.
    val videoCardWidth = (videoCardHeight / 2 + 20)

    // With the default null data, nothing is drawn at all.
    data?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .noRippleClickable(enabled) {
                    // When enabled is false, taps are ignored and the URL is never reported.
                    onTabVideoCard.invoke(it.video_url)
                }
                .width(videoCardHeight.dp)
                .padding(7.dp)
        ) {
            // The caller's modifier goes to the thumbnail, not to this Column.
            VideoCard(
                videoCardWidth,
                videoCardHeight,
                it.video_thumbimage,
                modifier,
                content
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the title take the row's remaining width. Names longer than two
                // lines end in an ellipsis.
                SharedTextComponent(
                    text = it.video_name,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    textColor = textColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }

}

/**
 * This is not a composable. It only starts an asynchronous request, and results arrive solely
 * through the callbacks.
 */
fun RelatedVideo(
    chapterwiseViewmodelclass: chapterwise_viewmodelclass,
    context: Context,
    onStartApiCall: () -> Unit,
    onResponceRelatedVideo: (Response<related_videos>) -> Unit,
    onFailureState: () -> Unit,
) {
    val bookid = utils.booknum.value.toInt()
    val chapter_num = chapernum.value
    // The arguments go in this order: app version id, book number, chapter number, all as strings.
    val videoCard =
        chapterwiseViewmodelclass.RelatedVideo(
            utils.sharedHelper.getInt(context, "APP_VERSION_ID").toString(),
            bookid.toString(),chapter_num.toString()
        )

    videoCard.enqueue(object : Callback<related_videos> {
        override fun onResponse(call: Call<related_videos>, response: Response<related_videos>) {
            // Retrofit calls onResponse for any HTTP status, error codes included, so the receiver
            // must check the response itself.
            onResponceRelatedVideo.invoke(response)
        }

        override fun onFailure(call: Call<related_videos>, t: Throwable) {
            // Network and parsing failures land here, and the Throwable is dropped.
            onFailureState.invoke()
        }
    })
}
