/*
 * Mirrors a player's events into two Compose states that a card reads: buffering is true only in
 * STATE_BUFFERING and false in every other state, and playing copies the player's own value.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.view.utils

class BmCardPlayerListener(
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
                // Pausing clears play-when-ready on the shared utils player, so seeking back after
                // the end does not restart on its own; the !! throws if that player is null.
                utils.BM_temp_exoPlayer!!.pause()
            }
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }
}
