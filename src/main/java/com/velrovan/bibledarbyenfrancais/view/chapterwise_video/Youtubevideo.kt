/*
 * Shows a YouTube video inside a WebView whose HTML page comes from viewmodelHelp.getHTMLData for
 * the video id and screen orientation, and draws play/pause and slider controls over it. Commands
 * go into the page as javascript: URLs (playVideo, pauseVideo, seekTo), and the page reports
 * progress, player state and duration back through the object registered as AndroidInterface,
 * which writes them into viewmodelHelp. The showPauseScreen flag on chapterwise_video_viewmodel is
 * shared by lifecycle handling, the button and the duration callback to decide whether playback
 * should run. The duration helpers render progress and total length as MM:SS text.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun YoutubeVideoPlayer(videoId: String,
                       chapterwise_video_viewmodel_obj : chapterwise_video_viewmodel,
                       modifier: Modifier,
                       youtubeVideoViewModel  : viewmodelHelp,
                       webView: WebView
) {

    val lifecycleOwner = chapterwise_video_viewmodel_obj.lifecycleOwner
    val context = LocalContext.current


    // Keyed on lifecycleOwner, so the observer is removed and added again if the owner changes;
    // leaving the composition pauses the video and marks it paused.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    Log.d("VideoPlayer", "Resumed")
                    // Because ON_PAUSE sets showPauseScreen to true, a resume that follows a pause
                    // leaves the video paused until the flag is cleared, for example by the play
                    // button.
                    if (!chapterwise_video_viewmodel_obj.showPauseScreen) {
                        webView.loadUrl("javascript:playVideo();")
                        chapterwise_video_viewmodel_obj.showPauseScreen = false
                    }

                }
                Lifecycle.Event.ON_PAUSE -> {
                    webView.loadUrl("javascript:pauseVideo();")
                    chapterwise_video_viewmodel_obj.showPauseScreen = true
                }
                else -> {}
            }
        }

        // The owner may be null; then no observer is attached, but onDispose still pauses the
        // video.
        lifecycleOwner?.lifecycle?.addObserver(observer)
        onDispose {
            webView.loadUrl("javascript:pauseVideo();")
            chapterwise_video_viewmodel_obj.showPauseScreen = true
            lifecycleOwner?.lifecycle?.removeObserver(observer)
        }
    }

    // Get the screen orientation
    val screen = ScreenOreientation(context)
    // The HTML is rebuilt on each recomposition and loaded in the AndroidView update block with a
    // youtube.com base URL.
    val html = youtubeVideoViewModel.getHTMLData(videoId, screen)


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

            // Interface between Android and JavaScript
            class JavaScriptInterface(private val youtubeVideoViewModel: viewmodelHelp, private val webView: WebView, private val chapterwise_video_viewmodel_obj : chapterwise_video_viewmodel) {
                /**
                 * The annotation exposes the method to page scripts that call it through the
                 * AndroidInterface name.
                 */
                @android.webkit.JavascriptInterface
                fun onProgressUpdate(progress : Float) {
                    // Progress is kept in seconds; the slider and onDurationUpdate's seek read
                    // this stored value.
                    youtubeVideoViewModel.progress = progress
                    Log.d("YouTubePlayer", "Current progress: $progress seconds")

                }

                @android.webkit.JavascriptInterface
                fun onStateChange(state : Int) {
                    // The stored state decides the play/pause button action: 1 is treated as
                    // playing.
                    youtubeVideoViewModel.state = state
                    Log.d("YouTubePlayer", "Player state changed: $state. --> ${when(state) {
                        -1 -> "unstarted"
                        0  -> "ended"
                        1  -> "playing"
                        2  -> "paused"
                        3  -> "buffering"
                        5  -> "cued"
                        else -> "unknown"
                    }}")
                }

                @android.webkit.JavascriptInterface
                fun onDurationUpdate(duration: Float) {

                    // Bridge methods are called off the UI thread, while WebView calls such as
                    // loadUrl belong on the main thread, so the work is posted there.
                    youtubeVideoViewModel.viewModelScope.launch(Dispatchers.Main) {
                        youtubeVideoViewModel.totalDuration = duration

                        // Once the player reports its duration, it seeks to the last stored
                        // progress, so a reloaded page continues from where it was rather than
                        // from 0.
                        webView.loadUrl("javascript:seekTo(" + youtubeVideoViewModel.progress + ");")

                        // Playback is then restored to match the flag, paused if showPauseScreen
                        // is set and playing otherwise.
                        if (chapterwise_video_viewmodel_obj.showPauseScreen) {
                            webView.loadUrl("javascript:pauseVideo();")
                        } else {
                            webView.loadUrl("javascript:playVideo();")
                        }
                    }
                    Log.d("YouTubePlayer", "Total video duration: $duration seconds")

                }

            }
            // Adding JavaScript interface to WebView
            webView.addJavascriptInterface(JavaScriptInterface(youtubeVideoViewModel, webView, chapterwise_video_viewmodel_obj ),
                "AndroidInterface")


            //Load video url
            AndroidView(
                factory = { webView },
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center),
                update = { it.loadDataWithBaseURL(
                    "https://www.youtube.com",
                    html,
                    "text/html",
                    "UTF-8",
                    null
                    )
                }
            )



            //Play,Pause Button
            PlayPauseUI(
                chapterwise_video_viewmodel_obj.showPauseScreen,
                Modifier
                    .align(Alignment.Center)
                    .fillMaxHeight(),
                {

                    // With state 1 (playing) a tap pauses; any other state, such as paused, ended
                    // or buffering, starts playback.
                    if(youtubeVideoViewModel.state == 1) {
                        chapterwise_video_viewmodel_obj.showPauseScreen =  true
                        webView.loadUrl("javascript:pauseVideo();")
                    } else {
                        chapterwise_video_viewmodel_obj.showPauseScreen = false
                        webView.loadUrl("javascript:playVideo();")
                    }

                }
            )


            //Slider Controll
            VideoController(
                currentMillis               = youtubeVideoViewModel.progress.toLong(),
                durationMillis              = youtubeVideoViewModel.totalDuration.toLong(),
                onSeekTo                    = { newPosition ->
                    youtubeVideoViewModel.progress = newPosition.toFloat()
                    webView.loadUrl("javascript:seekTo(" + youtubeVideoViewModel.progress + ");")
                                              },
                modifier                    = Modifier.align(Alignment.BottomCenter)
            )
        }


    }
}


// Duration of video
@Composable
fun duration(viewmodelhelp: viewmodelHelp) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Progress is truncated to whole seconds and shown at the left end, with the total
        // duration at the right end.
        durationText(viewmodelhelp.progress.toInt(),Modifier.align(Alignment.CenterStart))

        durationText(viewmodelhelp.totalDuration.toInt(),Modifier.align(Alignment.CenterEnd))

    }
}

@Composable
fun durationText(seconds: Int,modifier: Modifier) {

    Text(
        text = formatDuration(seconds),
        modifier = modifier
    )

}

// Helper function to format seconds to MM:SS
fun formatDuration(seconds: Int): String {
    // Whole hours are counted as minutes: 3725 seconds gives minutes 3725 / 60 = 62 and seconds 5,
    // shown as "62:05". Negative input gives negative parts.
    val minutes = seconds / 60
    val secs = seconds % 60

    // Each part is padded to at least two digits, so 65 seconds gives "01:05"; longer minute
    // counts keep all their digits.
    return String.format("%02d:%02d", minutes, secs)


}
