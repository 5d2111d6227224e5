/*
 * Toggles which downloaded track is chosen as background music. Tapping the chosen track clears
 * the choice and its stored preferences. Tapping any other track cancels the pending undo timer,
 * records the path in both states and opens the undo pop. Whenever a choice remains afterwards,
 * the path is saved under "bm_music", BM_exoPlayer is set to null, and a toast confirms it.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

class SelectDownloadedMusic(private val details: BM_download_details,private val currentClickedUrl: MutableState<String>,
                            private val mainActivity: MainActivity,private val timerJob: Ref.ObjectRef<Job?>,
                            private val undopop: MutableTransitionState<Boolean>,private val selectedBMDetailsState: MutableState<String>):() -> Unit{
    override fun invoke() {
        if (details.local_path == currentClickedUrl.value) {
            currentClickedUrl.value = ""

            utils.sharedHelper.putBoolean(mainActivity, "BACKGROUND_MUSIC", false)
            utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
        } else {
            // Cancel any existing delay job
            timerJob.element?.cancel()
            // Update temporary state
            selectedBMDetailsState.value = details.local_path
            currentClickedUrl.value = details.local_path
            // Show pop-up
            undopop.targetState = true
        }

        // After a deselect the path is empty, so only the select branch reaches this block.
        if (currentClickedUrl.value.isNotEmpty()) {
            utils.BM_exoPlayer = null
            utils.sharedHelper.putString(utils.activity!!, "bm_music", details.local_path)
            utils.ToastMessage(utils.activity!!, "Song selected successfully")
        }
    }
}
