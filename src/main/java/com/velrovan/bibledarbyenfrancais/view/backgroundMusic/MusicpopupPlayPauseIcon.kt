/*
 * Renders the popup play/pause control. A spinner shows while isBuffering is set, and a
 * ripple-free icon pauses or resumes the shared utils.BM_temp_exoPlayer depending on isPlaying.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun musicpopupPlayPauseIcon(isBuffering:MutableState<Boolean>,isPlaying: MutableState<Boolean>) {
    // The spinner is drawn alongside the icon, not in place of it.
    if (isBuffering.value)
    {
        CircularProgressIndicator()
    }

    Icon(
        modifier = Modifier
            .padding(10.dp)
            .noRippleClickable {
                // The tap only calls the player and never writes isPlaying, so the icon changes
                // only when that state is updated elsewhere. The !! throws if no player is set.
                if (isPlaying.value) utils.BM_temp_exoPlayer!!.pause() else utils.BM_temp_exoPlayer!!.play()
            },
        painter = painterResource(if (isPlaying.value) R.drawable.pause else R.drawable.play),
        contentDescription = "pause",
        tint = Color.White
    )
}
