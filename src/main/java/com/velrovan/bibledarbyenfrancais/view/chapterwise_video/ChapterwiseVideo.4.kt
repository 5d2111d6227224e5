package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

@Composable
fun VideoPlayer(
    modifier: Modifier,
    getDuration: (DURATION) -> Long,
    UpdateDuration: (DURATION, Long) -> Unit,
    chapterwise_video_viewmodel_obj: chapterwise_video_viewmodel,
) {
    // The outer Box lets the progress bar below be drawn over the bottom edge of the video area
    // instead of under it.
    Box {
        val context = LocalContext.current
        Box(
            modifier = modifier
                .background(color = Color.Black)
                .fillMaxWidth(),
        ) {
            // The player view is composed only while a player exists and the view model does not
            // hide it. The factory runs once per composition of this node, so the player is bound
            // when the view is created.
            if (!chapterwise_video_viewmodel_obj.hidePlayer && chapterwise_video_viewmodel_obj.chapterVideoPlayer != null) {
                AndroidView(
                    factory = {
                        val view = PlayerView(it)
                        System.out.println("Exoplayer value " + "${chapterwise_video_viewmodel_obj.chapterVideoPlayer}")
                        view.player =
                            chapterwise_video_viewmodel_obj.chapterVideoPlayer
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            view.height
                        )
                        view.useController = false
                        view.resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIT
                        view.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                        // Detach from any previous parent before handing the view to Compose
                        if (view.parent != null) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        view
                    },
                    modifier = modifier
                        .fillMaxWidth()
                        .background(color = Color.Black)
                        .noRippleClickable {
                            // A tap toggles playback. showPauseScreen is set to true when pausing
                            // and false when resuming, so the overlay matches the player state.
                            if (chapterwise_video_viewmodel_obj.chapterVideoPlayer?.isPlaying == true) {
                                chapterwise_video_viewmodel_obj.showPauseScreen = true
                                chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                            } else {
                                chapterwise_video_viewmodel_obj.showPauseScreen = false
                                chapterwise_video_viewmodel_obj.chapterVideoPlayer?.play()
                            }
                        },
                )
            }


            // Declared after the player view so it is drawn on top of it. It is shown even when
            // the player view is hidden.
            PlayPauseUI(
                showPauseScreen = chapterwise_video_viewmodel_obj.showPauseScreen, modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxHeight())
            {

                // Same toggle as a tap on the video, so both surfaces keep showPauseScreen in step
                // with the player.
                if (chapterwise_video_viewmodel_obj.chapterVideoPlayer?.isPlaying == true) {
                    chapterwise_video_viewmodel_obj.showPauseScreen = true
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                } else {
                    chapterwise_video_viewmodel_obj.showPauseScreen = false
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.play()
                }
            }

        }

        // The progress bar depends only on a player being present, not on hidePlayer.
        chapterwise_video_viewmodel_obj.chapterVideoPlayer?.let {
            LinearProgressIndicator(
                viewModel = it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black,
                            )
                        )
                    ),
                start = getDuration,
                update = UpdateDuration,
                showNotch = {
                    chapterwise_video_viewmodel_obj.showPauseScreen = true
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.seekTo(0)
                },
                resetTime = {
                    // Replace the player with a fresh, prepared instance
                    val exoPlayer = ExoPlayer.Builder(context).build()
                    exoPlayer.prepare()
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer = exoPlayer
                })
        }

    }

}
