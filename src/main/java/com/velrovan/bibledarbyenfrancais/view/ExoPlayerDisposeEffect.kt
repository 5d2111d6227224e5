/*
 * Cleans up when the composable that registered the lifecycle observer leaves the composition, and
 * drops the shared player.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerDisposeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleEventObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        if (utils.exoPlayer != null) {
            val exoPlayer: ExoPlayer? = utils.exoPlayer
            exoPlayer?.release()
        }
        // The shared field is cleared whether or not a player existed, so later code sees null
        // rather than a released player.
        utils.exoPlayer = null
    }
}
