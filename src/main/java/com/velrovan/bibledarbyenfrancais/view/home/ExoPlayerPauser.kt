/*
 * Disposal handler for a DisposableEffect that pauses the shared utils.BM_exoPlayer, and does
 * nothing when it is null.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.DisposableEffectResult
import com.velrovan.bibledarbyenfrancais.view.utils

class ExoPlayerPauser : DisposableEffectResult {
    override fun dispose() {
        if (utils.BM_exoPlayer != null)
            utils.BM_exoPlayer?.pause()
    }
}
