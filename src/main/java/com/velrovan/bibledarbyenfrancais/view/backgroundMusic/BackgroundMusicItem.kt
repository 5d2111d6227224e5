/*
 * Renders one downloaded background-music row inside a lazy list and wires its actions to shared
 * Compose state. The class captures every state holder at construction. invoke builds a remembered
 * play/pause handler and passes it to DownloadedMusicItem, together with two derived highlight
 * flags and a selection callback. Selection is mirrored into shared preferences under "bm_music"
 * and "BACKGROUND_MUSIC", so the row state and the stored preferences change together.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class BackgroundMusicItem(
    private val bmDownloadDetails: BM_download_details,
    private val isDark: Boolean,
    private val size45to60: Int,
    private val mainActivity: MainActivity,
    private val playerPop: MutableTransitionState<Boolean>,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val context: Context,
    private val index: Int,
    private val clickedIndex: MutableIntState,
    private val currentClickedUrl: MutableState<String>,
    private val screenWidth: Float,
    private val currentPlayingUrl: MutableState<String>,
    private val musicCheck: MutableState<Boolean>,
    private val localMusicOrNot: MutableState<Boolean>,
    private val timerJob: Ref.ObjectRef<Job?>,
    private val undoPop: MutableTransitionState<Boolean>,
    private val selectedBMDetails: MutableState<String>
){
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The handler is rebuilt only when one of these keys changes. currentPlayingUrl,
        // currentClickedUrl, musicCheck, clickedIndex and localMusicOrNot are not keys, so the
        // cached handler keeps the state objects it was first given.
        val deleteFun = remember(
            mainActivity,
            bmDownloadDetails,
            playerPop,
            bMDownloadDetailsVm,
            context,
            index
        ) {
            PlayOrPauseDownloadedMusic(
                mainActivity,
                bmDownloadDetails,
                playerPop,
                currentPlayingUrl,
                currentClickedUrl,
                musicCheck,
                bMDownloadDetailsVm,
                clickedIndex,
                context,
                index,
                localMusicOrNot
            )
        }

        // The first flag marks this row as the one last played from local files: clickedIndex must
        // lie inside downloadedMusic and point at an entry equal to this row, and localMusicOrNot
        // must be true. The second flag is true when this row's path is the selected one. The
        // width reads screenWidth as dp and subtracts 20, so 360 gives 340.dp.
        DownloadedMusicItem(
            bmDownloadDetails,
            isDark,
            size45to60,
            deleteFun,
            (clickedIndex.value >= 0 && clickedIndex.value < downloadedMusic.size) && downloadedMusic.getOrElse(
                clickedIndex.value
            ) { "" } == bmDownloadDetails && localMusicOrNot.value,
            currentClickedUrl.value == bmDownloadDetails.local_path,
            musicCheckOnclick = {
                if (bmDownloadDetails.local_path == currentClickedUrl.value) {
                    // Clicking the row that is already selected deselects it and clears both
                    // stored preferences.
                    currentClickedUrl.value = ""
                    musicCheck.value = false
                    utils.sharedHelper.putBoolean(
                        mainActivity,
                        "BACKGROUND_MUSIC",
                        false
                    )
                    utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                } else {
                    // Selecting a different row cancels any pending timer, records the path as the
                    // selection and shows the undo popup.
                    timerJob.element?.cancel()
                    selectedBMDetails.value = bmDownloadDetails.local_path
                    currentClickedUrl.value = bmDownloadDetails.local_path
                    undoPop.targetState = true
                }

                if (currentClickedUrl.value.isNotEmpty()){
                    // This block runs only after the else branch with a non-empty path, because
                    // deselection has just emptied the URL; it drops the current background player
                    // and saves the new path.
                    utils.BM_exoPlayer = null
                    utils.sharedHelper.putString(utils.activity!!, "bm_music", bmDownloadDetails.local_path)
                    utils.ToastMessage(
                        utils.activity!!,
                        "Song selected successfully"
                    )
                }
            },
            openCheckbox = false,
            list = null,
            width = Dp(screenWidth) - 20.dp,
            )
    }
}
