/*
 * Serves as a DisposableEffect result that clears the player from the given PlayerView on
 * disposal, so the view no longer holds or renders it.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewDisposable(
    private val playerView: PlayerView
) : DisposableEffectResult {
    override fun dispose() {
        playerView.player = null
    }
}
