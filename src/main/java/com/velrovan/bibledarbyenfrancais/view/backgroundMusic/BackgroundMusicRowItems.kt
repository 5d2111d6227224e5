/*
 * Adds two entries to a lazy row for one downloaded music record: the music item and then its
 * delete button. The constructor gathers the shared state: selection index, clicked and playing
 * URLs, popup transitions, timer job holder, view model and scroll state. It forwards the matching
 * subset of that state to each of the two child item classes. Nothing is drawn until invoke is
 * called with a LazyListScope, and that call is what registers the items.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class BackgroundMusicRowItems(
    val it: BM_download_details,
    val isDark: Boolean,
    val size45to60: Int,
    val mainActivity: MainActivity,
    val playerpop: MutableTransitionState<Boolean>,
    val bMDownloadDetailsVm: BM_download_viewmodel,
    val context: Context,
    val index: Int,
    val clickedindex: MutableIntState,
    val currentclcikedUrl: MutableState<String>,
    val screenWidth: Float,
    val currentPlayingUrl: MutableState<String>,
    val musicCheck: MutableState<Boolean>,
    val localMusicOrNot: MutableState<Boolean>,
    val timerJob: Ref.ObjectRef<Job?>,
    val undopop: MutableTransitionState<Boolean>,
    val selectedBMDetails: MutableState<String>,
    val scope: CoroutineScope,
    val lazyRowState: LazyListState
) {


    /**
     * This is not composable itself, so it must be called from inside a LazyRow content block. The
     * item lambdas are registered in call order: the music entry first, then the delete button
     * directly after it.
     */
    operator fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            val BackgroundMusicRowItemOne =
                BackgroundMusicItem(
                    it, isDark, size45to60, mainActivity, playerpop,
                    bMDownloadDetailsVm, context, index, clickedindex,
                    currentclcikedUrl, screenWidth, currentPlayingUrl,
                    musicCheck, localMusicOrNot, timerJob,
                    undopop, selectedBMDetails
                )
            // BackgroundMusicItem is invoked with the LazyItemScope receiver, while the icon item
            // below is invoked with no argument.
            BackgroundMusicRowItemOne(this)
        }

        lazyRow.item {
            val backgroundMusicRowIconItem =
                BackgroundMusicRowIconItem(
                    scope, lazyRowState, playerpop, it, context, bMDownloadDetailsVm,
                    currentPlayingUrl, currentclcikedUrl, musicCheck, clickedindex, isDark
                )
            backgroundMusicRowIconItem()
        }

    }


}
