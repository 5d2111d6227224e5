/*
 * Copies the player's isPlaying changes into one Compose state and ignores every other player
 * event.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player

class DownloadedMusicPlayerListener(
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {
    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }
}
