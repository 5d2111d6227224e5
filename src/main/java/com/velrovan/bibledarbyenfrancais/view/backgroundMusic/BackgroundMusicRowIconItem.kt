/*
 * Shows a delete icon button for one downloaded music entry; tapping it runs a DeleteMusicAction.
 * That action is built from the scroll state, popup transition, URL and selection states, and the
 * view model handed in by the row. The action is remembered, so it is not rebuilt on every
 * recomposition.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope

class BackgroundMusicRowIconItem(
    val scope: CoroutineScope,
    val lazyRowState: LazyListState,
    val playerpop: MutableTransitionState<Boolean>,
    val it: BM_download_details,
    val context: Context,
    val bMDownloadDetailsVm: BM_download_viewmodel,
    val currentPlayingUrl: MutableState<String>,
    val currentclcikedUrl: MutableState<String>,
    val musicCheck: MutableState<Boolean>,
    val clickedindex: MutableIntState,
    val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        // Only these six references are keys. The four MutableState holders are passed as objects,
        // so changes to their values do not rebuild the cached action.
        val function = remember(scope, lazyRowState, playerpop, it, context, bMDownloadDetailsVm) {
            DeleteMusicAction(
                scope, lazyRowState, playerpop, currentPlayingUrl,
                currentclcikedUrl, it, musicCheck, context, bMDownloadDetailsVm, clickedindex
            )
        }
        // Because DeleteMusicAction is passed as onClick, it must be callable with no arguments.
        // The DeleteIcon for the current theme is built and invoked inside the button content.
        IconButton(
            onClick = function,
            content = { DeleteIcon(isDark)() },
        )
    }

}
