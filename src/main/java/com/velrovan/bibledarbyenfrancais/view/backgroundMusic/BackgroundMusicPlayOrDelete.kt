/*
 * Toggles playback of one downloaded track on the shared temporary player, after first checking
 * that the track's file still exists. Both branches update the Compose states and their global
 * mirrors (global_currentPlayingUrl, global_clickedindex, global_local_music_or_not) together.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.os.Environment
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import java.io.File

// Plays or pauses a downloaded track, or removes it when its file no longer exists
class BackgroundMusicPlayOrDelete(
    private val mainActivity: MainActivity,
    private val download: BM_download_details,
    private val playerpop: androidx.compose.animation.core.MutableTransitionState<Boolean>,
    private val currentPlayingUrl: androidx.compose.runtime.MutableState<String>,
    private val currentClickedUrl: androidx.compose.runtime.MutableState<String>,
    private val musicCheck: androidx.compose.runtime.MutableState<Boolean>,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val clickedIndex: androidx.compose.runtime.MutableIntState,
    private val context: android.content.Context,
    private val index: Int,
    private val localMusicOrNot: androidx.compose.runtime.MutableState<Boolean>,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        // local_path is resolved under the app's external music directory; if that directory is
        // returned as null, File treats local_path as the whole path.
        val musicDirectory = File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), download.local_path)
        if (!musicDirectory.exists()) {
            utils.BM_temp_exoPlayer?.pause()
            playerpop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""
            // The selection and both preferences are cleared only when the missing track was also
            // the selected background track.
            if (currentClickedUrl.value == download.local_path) {
                currentClickedUrl.value = ""
                musicCheck.value = false
                utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false)
            }
            // The entry is removed from both the in-memory list and the database, and clickedIndex
            // -1 leaves no row highlighted.
            downloadedMusic.remove(download)
            bMDownloadDetailsVm.BM_download_delete(download.id)
            clickedIndex.intValue = -1
            utils.ToastMessage(context, "Music file not exist")
        } else {
            // A different track is loaded first, and its list index is stored mirrored: with 5
            // downloads, index 1 becomes 5 - 1 - 1 = 3.
            if (currentPlayingUrl.value != download.local_path) {
                playMusic(context, download.local_path, utils.BM_temp_exoPlayer!!, true)
                currentPlayingUrl.value = download.local_path
                clickedIndex.intValue = downloadedMusic.size - 1 - index
                localMusicOrNot.value = true
                global_clickedindex = downloadedMusic.size - 1 - index
                global_local_music_or_not = true
                global_currentPlayingUrl = download.local_path
            }

            // The toggle runs next in every case, acting on whatever state the player is in after
            // any load, and the player popup is shown either way. BM_temp_exoPlayer must be
            // non-null here.
            if (utils.BM_temp_exoPlayer!!.isPlaying) {
                utils.BM_temp_exoPlayer!!.pause()
            } else {
                utils.BM_temp_exoPlayer!!.play()
            }
            playerpop.targetState = true
        }
    }
}
