/*
 * Builds the list row for one downloaded background-music track. It also computes the two
 * highlight flags for the row and wires up its two click handlers. The row's item is cast to
 * BM_download_details. Playback is delegated to PlayOrPauseDownloadedMusic, and the checkbox tap
 * is delegated to SelectDownloadedMusic. These two handlers and this row share the same
 * MutableState holders, so a change made by either handler shows up in the row's flags on the next
 * recomposition.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

class DownloadedMusicItemContent(private val items:List<Any>,private val isDark:Boolean,private val size45to60:Int,
                                 private val mainActivity: MainActivity, private val playerpop: MutableTransitionState<Boolean>,
                                 private val bmVm:BM_download_viewmodel, private val context: Context,private val clickedIndex: MutableState<Int>,
                                 private val currentClickedUrl: MutableState<String>,private val openCheckbox: MutableState<Boolean>,
                                 private val selectMusic:SnapshotStateList<String>,private val screenWidth: Dp, private val currentPlayingUrl: MutableState<String>,
                                 private val musicCheck: MutableState<Boolean>, private val localMusicOrNotState: MutableState<Boolean>,
                                 private val timerJob: Ref.ObjectRef<Job?>,
                                 private val undopop: MutableTransitionState<Boolean>,private val selectedBMDetailsState: MutableState<String>){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the entry at this index is not a BM_download_details.
        val details = items[index] as BM_download_details
        // The play handler is cached across recompositions and rebuilt only when one of these keys
        // changes. The MutableState holders it captures are read when the click fires, so it
        // always sees their current values.
        val decodedURL =  remember(mainActivity,details,playerpop,bmVm,context,index) {
            PlayOrPauseDownloadedMusic(mainActivity, details, playerpop, currentPlayingUrl, currentClickedUrl, musicCheck, bmVm, clickedIndex, context, index,localMusicOrNotState)
        }
        // The row counts as playing only when clickedIndex lies within the shared downloadedMusic
        // list, the entry at that index equals this item, and the last played track was local
        // music. An index of -1 therefore highlights nothing.
        DownloadedMusicItem(
            details=details,
            isDark=isDark,
            size45to60=size45to60,
            onPlayClick=decodedURL,
            currenturl =(if(clickedIndex.value >= 0 && clickedIndex.value < downloadedMusic.size) downloadedMusic[clickedIndex.value] else "")==details && localMusicOrNotState.value ,
            /////// Music name block position restricted with last clicked background Music's url
            currentclickedurl=currentClickedUrl.value==details.local_path,
            musicCheckOnclick = SelectDownloadedMusic(details, currentClickedUrl, mainActivity, timerJob, undopop, selectedBMDetailsState),
            openCheckbox=openCheckbox.value,
            list=selectMusic,
            width=screenWidth)
    }
}
