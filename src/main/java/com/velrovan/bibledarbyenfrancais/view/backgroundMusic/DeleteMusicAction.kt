/*
 * Deletes one downloaded background-music track when invoked as a plain () -> Unit callback. It
 * scrolls the row back to the start, pauses the player and clears the playing URL. If the deleted
 * track is the selected one, it also clears the saved music choice. It then removes the track from
 * the in-memory list, from disk and from the database, and resets the clicked index. The state
 * holders are shared with the calling UI, so the UI sees each reset.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class DeleteMusicAction(
    private val scope: CoroutineScope,
    private val lazyRowState: LazyListState,
    private val playerPop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<String>,
    private val currentClickedUrl: MutableState<String>,
    private val bmDownloadDetails: BM_download_details,
    private val musicCheck: MutableState<Boolean>,
    private val context: Context,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val clickedIndex: MutableIntState
): ()->Unit{
    override fun invoke() {
        // The steps run in order inside one coroutine. animateScrollToItem suspends until the row
        // has scrolled to the first item or the scroll is interrupted, so the pause and state resets wait for it.
        scope.launch {
            try {
                lazyRowState.animateScrollToItem(0)
            } catch (e: CancellationException) {
                // A cancelled scroll is swallowed so that the deletion still runs, while
                // ensureActive rethrows when the launching coroutine itself was cancelled.
                ensureActive()
            }
            utils.BM_temp_exoPlayer?.pause()
            playerPop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""
            // The saved selection and preferences are cleared only when the deleted file is the
            // chosen track, so a different chosen track stays selected.
            if (currentClickedUrl.value == bmDownloadDetails.local_path) {
                currentClickedUrl.value = ""
                musicCheck.value = false
                utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                utils.sharedHelper.putBoolean(
                    utils.activity!!,
                    "BACKGROUND_MUSIC",
                    false
                )
            }
            val listOfUrlAsText = mutableListOf(bmDownloadDetails.local_path)
            downloadedMusic.remove(bmDownloadDetails)
            deleteDownloadedMusic(context, listOfUrlAsText)
            bMDownloadDetailsVm.BM_download_delete(bmDownloadDetails.id)
            // Setting the index to -1 marks no row as clicked, so the old index cannot point at
            // another track after the removal.
            clickedIndex.intValue = -1
        }
    }
}
