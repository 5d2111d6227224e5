/*
 * Pauses the player for as long as a press lasts and resumes it afterwards, unless the view is
 * scrolling. The finally block resumes playback even when the press is cancelled instead of
 * released.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import com.google.android.exoplayer2.ExoPlayer

internal suspend fun PressGestureScope.playWhilePressed(
        isScrolling: Boolean,
        exoPlayer: ExoPlayer,
        offset: Offset
    ) {
        if (!isScrolling) {
            exoPlayer.playWhenReady = false
            try {
                awaitRelease()
            } finally {
                exoPlayer.playWhenReady = true
            }
        }
    }
