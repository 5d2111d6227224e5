/*
 * Handles a tap on an online music item: it switches the shared temporary player to that track if
 * needed, then toggles play and pause.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.view.utils

internal class MusicItemClickAction(
    private val currentPlayingUrl: MutableState<String>,
    private val details: bm_Model_Data,
    private val context: Context,
    private val clickedindex: MutableIntState,
    private val index: Int,
    private val playerpop: MutableTransitionState<Boolean>,
    private val localMusicOrNot: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only a different URL loads a new track; the choice is mirrored into the caller's state
        // and into the globals so both hold the same selection.
        if (currentPlayingUrl.value != details.music_url) {
            playMusic(
                context,
                details.music_url,
                utils.BM_temp_exoPlayer!!,
                false
            )
            currentPlayingUrl.value = details.music_url
            clickedindex.intValue = index
            localMusicOrNot.value = false
            global_clickedindex = index
            global_local_music_or_not = false
            global_currentPlayingUrl =
                details.music_url
        }
        // Runs on every tap, so tapping the current track again pauses or resumes it.
        if (utils.BM_temp_exoPlayer!!.isPlaying) {
            utils.BM_temp_exoPlayer!!.pause()
        } else {
            utils.BM_temp_exoPlayer!!.play()
        }
        // Set on every tap, so the player popup's transition always heads toward true.
        playerpop.targetState = true
    }
}
