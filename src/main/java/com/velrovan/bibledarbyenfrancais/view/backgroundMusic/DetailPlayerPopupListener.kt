/*
 * Feeds a player's events into the detail popup's buffering and playing states: buffering is true
 * only during STATE_BUFFERING, and playing follows onIsPlayingChanged directly.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.view.utils

class DetailPlayerPopupListener(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> isBuffering.value = false
            Player.STATE_BUFFERING -> isBuffering.value = true
            Player.STATE_READY -> isBuffering.value = false
            Player.STATE_ENDED -> {
                isBuffering.value = false
                // At the end the shared utils player is paused so it stays stopped if the position
                // is moved back; !! throws when that player is null.
                utils.BM_temp_exoPlayer!!.pause()
            }
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }
}
