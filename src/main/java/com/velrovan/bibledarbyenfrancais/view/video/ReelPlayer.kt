/*
 * Shows one reel in the video pager through a player view hosted in an AndroidView. Each
 * recomposition pushes the current mute flag and page flag into the player, so only the visible
 * page is set to play. Pressing is handed to playWhilePressed, and a tap on a playing reel flips
 * the mute flag held by the caller and briefly shows a volume icon. The same view instance is
 * reused and detached from any old parent before it is attached again.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.modell.video.videoData
import kotlinx.coroutines.launch

// One reel of the video pager: plays while it is the current page, pauses while held, a tap toggles mute.
@Composable
fun ReelPlayer(
    index: Int,
    video: videoData,
    isCurrentPlayerPage: Boolean,
    isMuted: Boolean,
    setMute: (Boolean) -> Unit,
    isScrollInProgress: Boolean,
    mainActivity: MainActivity,
) {
    // Player and view are created for this video's url and kept by remember helpers.
    val player = rememberExoPlayerWithLifecycle(video.video_url)
    val view = rememberPlayerView(player)
    // Controls whether the volume icon is shown; it is set and cleared by flashVolumeIcon.
    val volumeIconVisibility = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Detaches the shared player view from a previous parent before reusing it
        val factory = remember(view) {
            { context: Context ->
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                // The same view instance is returned, so the player keeps its surface.
                view
            }
        }
        // The gesture handler restarts when either key changes. Without the isMuted key, onTap
        // would keep an old value and could set the same mute state again.
        val pointerInput = Modifier.pointerInput(isScrollInProgress, isMuted) {
            detectTapGestures(
                onPress = { playWhilePressed(isScrollInProgress, player, it) },
                onTap = {
                    if (player.playWhenReady) {
                        // Mute is toggled only while the player is set to play, so a tap on a reel
                        // that is not playing does nothing.
                        setMute(!isMuted)
                        coroutineScope.launch { flashVolumeIcon(volumeIconVisibility) }
                    }
                }
            )
        }
        // The update block runs on each recomposition: volume is 0 when muted and 1 otherwise, and
        // playWhenReady follows whether this is the current page, so pages scrolled away stop
        // playing.
        AndroidView(factory = factory, modifier = pointerInput, update = {
            player.volume = if (isMuted) 0f else 1f
            player.playWhenReady = isCurrentPlayerPage
        })

        if (volumeIconVisibility.value) {
            // The icon shows the new mute state, because the tap has already flipped isMuted by
            // the time it is drawn.
            Icon(
                painter = painterResource(id = if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on),
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.75f),
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(100.dp)
            )
        }
    }
}
