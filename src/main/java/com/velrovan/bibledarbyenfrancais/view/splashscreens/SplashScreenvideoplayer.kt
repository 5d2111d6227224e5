/*
 * Draws the splash screen as a full-screen blue backdrop with a centred card whose opacity follows
 * an Animatable. Once onEndSplash is true, the card hosts the shared videoView through AndroidView
 * instead of a blank blue box.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.toColorInt
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.videoView

@Composable
fun nativeVideoPlayer(mainActivity: MainActivity) {

    // Nothing is drawn while the shared videoView is null. setZOrderOnTop places the video surface
    // above the window so Compose content cannot cover it.
    videoView?.let { view ->
        view.setZOrderOnTop(true)
        AndroidView(
            { context -> videoView!! },
            modifier = Modifier.fillMaxSize()
        )
    }

}


@Composable
fun SplashScreenView(
    animafloat: Animatable<Float, AnimationVector1D>,
    onEndSplash: Boolean,
    mainActivity: MainActivity
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color("#2966D3".toColorInt()))
    ) {
      androidx.compose.material.Card(
          modifier = Modifier
            .align(alignment = Alignment.Center)
            .alpha(animafloat.value),
           backgroundColor = Color("#2966D3".toColorInt()),
           elevation = 0.dp
      ) {
        // Both branches use the same blue (#2966D3 equals 0xFF2966D3), so switching to the video
        // leaves no visible colour edge.
        if (onEndSplash) {
            nativeVideoPlayer(mainActivity)
        } else {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xFF2966D3))){}
        }
    }
    }
}
