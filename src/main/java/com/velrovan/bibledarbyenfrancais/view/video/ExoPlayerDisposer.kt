/*
 * Releases the given ExoPlayer when the Compose effect that returned this result leaves
 * composition.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.DisposableEffectResult

import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerDisposer(private val exoPlayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
