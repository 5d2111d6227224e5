/*
 * Returns a Player.Listener that mirrors player events into two Compose states. isBuffering is
 * true only in STATE_BUFFERING, and isPlaying follows onIsPlayingChanged.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.MutableState

import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.view.utils

fun musicpopupPlayerListener(isBuffering:MutableState<Boolean>,isPlaying: MutableState<Boolean>): Player.Listener {
    return object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    isBuffering.value=false
                }
                Player.STATE_BUFFERING -> {
                    isBuffering.value=true
                }
                Player.STATE_READY -> {
                    isBuffering.value =false
                }
                Player.STATE_ENDED -> {
                    isBuffering.value =false
                    // Pausing at the end clears playWhenReady, leaving the player stopped until
                    // play() is called again. The !! throws if the shared player is null.
                    utils.BM_temp_exoPlayer!!.pause()
                }
            }
        }
        override fun onIsPlayingChanged(playingg: Boolean) {
            isPlaying.value = playingg
        }
    }
}
