/*
 * Mirrors ExoPlayer events into Compose state for the player popup. The buffering and playing
 * flags follow the player directly. Each media-item change looks up the matching FM entry in
 * FMurl_list and stores it in both currentMediaInfo and the shared selectedFM_details.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.runtime.MutableState

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table

class PlayerPopupListener(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying : MutableState<Boolean>,
    private val currentMediaInfo :MutableState<Fm_fav_table>
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // Any state other than buffering, such as ready, ended or idle, clears the flag.
            Player.STATE_BUFFERING -> isBuffering.value = true
            else -> isBuffering.value = false
        }
    }

    override fun onIsPlayingChanged(isPlayingNew: Boolean) {
        isPlaying.value = isPlayingNew
    }


    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)

        if (mediaItem != null) {
            // The station field carries the id of the FM entry being played
            val getInfo = mediaItem.mediaMetadata.station.toString()
            val getThatInfo= FMurl_list.find {
                it.id == getInfo
            }

            // When no entry in FMurl_list has a matching id, an entry with blank fields and 0 is
            // stored, so the popup does not keep showing the previous station.
            currentMediaInfo.value = getThatInfo ?: Fm_fav_table("","","","","","","","","",0)
            selectedFM_details = currentMediaInfo.value
        }

    }
}
