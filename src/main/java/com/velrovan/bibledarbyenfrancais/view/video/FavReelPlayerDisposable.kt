/*
 * Releases the wrapped ExoPlayer when Compose disposes of the effect that returned this object.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

internal class FavReelPlayerDisposable(private val exoPlayer: ExoPlayer)  : DisposableEffectResult  {
        override fun dispose() {
            exoPlayer.release()
        }
    }
