package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Plays video_url in a full-screen player. The player and its view are kept in utils, so they
 * outlive this composable and are reused by later calls.
 */
@Composable
fun ExoplayerExample(
    video_url:String ,
    mainActivity: MainActivity
) {

    val VIDEO_URL = video_url
    Box(modifier = Modifier.fillMaxSize()) {
        val context: Context = mainActivity

        // Below are some helping components which needs to be used for ExoPlayer setup
        // This is HttpDataSourceFactory we will be using to fetch data from network
        // Also allowed cross protocol redirects
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(
                true
            )

        // Default Data Source Factory
        val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

        // The shared player and its view are created only once
        if (utils.gallleryexoPlayer == null) {
            utils.gallleryexoPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(dataSourceFactory)
                )
                .build()


            utils.gallleryplayerView = StyledPlayerView(context)
            utils.gallleryplayerView!!.player = utils.gallleryexoPlayer
            utils.gallleryplayerView!!.setShowNextButton(false)
            utils.gallleryplayerView!!.setShowPreviousButton(false)
        }
        // Build the media item.
        val mediaItem = MediaItem.fromUri(Uri.parse(VIDEO_URL))
        // This runs on every recomposition and replaces whatever item the reused player held.
        utils.gallleryexoPlayer!!.setMediaItem(mediaItem)
        // Playback starts by itself once prepare has buffered enough.
        utils.gallleryexoPlayer!!.playWhenReady = true
        utils.gallleryplayerView!!.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)


        // FIT keeps the video's aspect ratio and letterboxes inside the box.
        utils.gallleryplayerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

        AndroidView(
            factory = {

                // Detach the shared view from any previous parent before reusing it
                val view = utils.gallleryplayerView!!
                if (view.parent != null) {
                    // The shared view can still be attached to the host of an earlier composition,
                    // and adding a view that already has a parent throws IllegalStateException.
                    val parentView = view.parent
                    (parentView as ViewGroup).removeView(view)
                }
                view
            },
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)

        )
// disposable block for exoplayer

        DisposableEffect(Unit) {

            // Keyed on Unit, so prepare runs once each time this enters composition, not on
            // recomposition.
            utils.gallleryexoPlayer!!.prepare()

            onDispose {
            }
        }
    }

}
