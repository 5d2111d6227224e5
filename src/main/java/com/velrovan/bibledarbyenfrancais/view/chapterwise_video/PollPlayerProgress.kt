/*
 * Polls every 500 ms until the scope is cancelled and reports total and current positions unless
 * isSeeking is set. Negative values become 0; e.g. an unset duration is reported as 0.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pollPlayerProgress(isSeeking: Ref.BooleanRef, updateDuration: (DURATION, Long) -> Unit, player: ExoPlayer) {
    while (isActive) {
        delay(500)
        if (!isSeeking.element) {
            updateDuration(DURATION.TOTAL, player.duration.coerceAtLeast(0L))
            updateDuration(DURATION.CURRENT, player.currentPosition.coerceAtLeast(0L))
        }
    }
}
