/*
 * Handles a tap on a downloaded track. It first checks that the track's file still exists in the
 * app's external Music folder. If the file is missing, it stops the shared player, clears the
 * playing and selected state, and drops the track from both the in-memory list and the database.
 * If the file exists, it loads the track only when it is not already current. It then toggles play
 * or pause and shows the player pop. utils.BM_temp_exoPlayer must be non-null on that path.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import android.os.Environment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

import java.io.File

class PlayOrPauseDownloadedMusic(private val mainActivity: MainActivity,private val details:BM_download_details,private val playerpop:MutableTransitionState<Boolean>,private val currentPlayingUrl: MutableState<String>,
                                 private val currentClickedUrl: MutableState<String>,private val musicCheck: MutableState<Boolean>,private val bmVm:BM_download_viewmodel,
                                 private val clickedIndex: MutableState<Int>,private val context: Context,private val index: Int,private val localMusicOrNotState: MutableState<Boolean>
):() -> Unit{
    override fun invoke() {
        val file = File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), details.local_path)
        if (!file.exists()) {
            utils.BM_temp_exoPlayer?.pause()
            playerpop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""
            // If the last clicked URL is this item's path, reset it
            if (currentClickedUrl.value == details.local_path) {
                currentClickedUrl.value = ""
                musicCheck.value=false
                utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false)
            }

            // Both the shared list and the database entry keyed by id are removed, so the row
            // disappears and stays gone.
            downloadedMusic.remove(details)
            bmVm.BM_download_delete(details.id)
            clickedIndex.value = -1
            utils.ToastMessage(
                context,
                "Music file not exist"
            )
        } else {
            // Tapping the track that is already current skips loading and only toggles below.
            if (currentPlayingUrl.value != details.local_path) {
                playMusic(
                    context,
                    details.local_path,
                    utils.BM_temp_exoPlayer!!, true
                )
                currentPlayingUrl.value = details.local_path
                // The index is stored reversed: with 5 tracks and index 1, clickedIndex becomes 3.
                clickedIndex.value = downloadedMusic.size-1 - index
                // mark the playing track as local music
                localMusicOrNotState.value = true

                global_clickedindex =downloadedMusic.size-1 - index
                global_local_music_or_not = true

                global_currentPlayingUrl = details.local_path
            }


            // Because of this toggle, a repeat tap on the current track pauses or resumes it.
            if (utils.BM_temp_exoPlayer!!.isPlaying) {
                utils.BM_temp_exoPlayer!!.pause()
            } else {
                utils.BM_temp_exoPlayer!!.play()
            }

            playerpop.targetState = true
        }
    }
}
