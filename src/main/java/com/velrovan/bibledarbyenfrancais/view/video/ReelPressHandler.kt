/*
 * Works as a press callback that pauses playback for as long as the finger stays down and resumes
 * it on release.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import com.google.android.exoplayer2.ExoPlayer

// Pauses playback while the reel is held down, unless the list is scrolling.
class ReelPressHandler(private val isScrolling: Boolean, private val exoPlayer: ExoPlayer): suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // isScrolling is fixed when the handler is built, so a new handler is needed to see a
        // changed scroll state.
        if (!isScrolling) {
            exoPlayer.playWhenReady = false
            try {
                scope.awaitRelease()
            } finally {
                exoPlayer.playWhenReady = true
            }
        }
    }
}
