package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation

// Shows a YouTube video in the given WebView. Playback pauses and resumes with the
// lifecycle, and a tap on the centre button toggles it.
@Composable
fun YYoutubeVideoPlayer(
    videoId: String,
    modifier: Modifier,
    youtubeVideoViewModel:YviewmodelHelp,
    webView: WebView
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // True while the video is meant to be playing; the lifecycle observer, the button and the
    // overlay colours all read it.
    var isPauseScreen by remember { mutableStateOf(false) }

    val localContext = LocalContext.current
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Log.d("VideoPlayer", "Resumed")

                    // Starts playback on resume only when the flag says it is not already playing,
                    // then records that it is.
                    if (!isPauseScreen) {
                        webView.loadUrl("javascript:playVideo();")
                        isPauseScreen = true                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    webView.loadUrl("javascript:pauseVideo();")
                    isPauseScreen = false
                }


                else -> {}
            }
        }
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        // Pauses before destroy() because the WebView cannot take scripts afterwards. The
        // passed-in WebView is unusable once this player leaves composition.
        onDispose {
            webView.apply {
                loadUrl("javascript:pauseVideo();")
            }
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
            webView.destroy()
            isPauseScreen = false
        }
    }
    val isLandscape = ScreenOreientation( localContext)

    val htmlData = youtubeVideoViewModel.getHTMLData(videoId,isLandscape)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box (
            contentAlignment = Alignment.TopStart
        ){

        AndroidView(
            factory = { webView.apply { setOnTouchListener { _, _ -> true } } },
            modifier = Modifier
                    .fillMaxHeight()
                    .align(alignment =  Alignment.Center),

            update = {
                    it.loadDataWithBaseURL(
                        "https://www.youtube.com",
                        htmlData,
                        "text/html",
                        "UTF-8",
                        null
                    )
            }
        )
            // The button stays tappable while playing: only its background and icon turn
            // transparent, so a tap on the centre pauses.
            IconButton(
                onClick = {
                    if (isPauseScreen) {
                        isPauseScreen = false
                        webView?.loadUrl("javascript:pauseVideo();")
                    } else {
                        isPauseScreen = true
                        webView?.loadUrl("javascript:playVideo();")
                    }
                },
                modifier =  Modifier
                    .align(alignment =  Alignment.Center)
                    .clip(CircleShape)
                    .background(
                        if (!isPauseScreen)
                            Color.Black else Color.Transparent, // Customize the background color
                    ),
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = "",
                    tint = if (!isPauseScreen)
                        Color.White else Color.Transparent,

                    )

            }
        }

    }



}
