package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Composable
fun LinearProgressIndicator(
    player: ExoPlayer,
    modifier: Modifier,
    getDuration: (DURATION) -> Long,
    UpdateDuration: (DURATION, Long) -> Unit,
    CompletedVideo: () -> Unit,
    restartPlayer: () -> Unit
) {


    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        LaunchedEffect(player) {
            // Shared by both callbacks so one ending reports CompletedVideo once, even if both
            // callbacks fire for it.
            var completed = false

            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED && !completed) {
                        completed = true
                        CompletedVideo()
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (!isPlaying) {
                        val pos = player.currentPosition
                        val dur = player.duration
                        // Fallback completion check; duration must be known, since an unset
                        // duration is a sentinel value.
                        if (pos == dur && dur != C.TIME_UNSET && !completed) {
                            completed = true
                            CompletedVideo()
                        }
                    } else {
                        // Si vuelve a reproducir, permitÃ­ futuros "completados"
                        completed = false
                    }
                }
            }

            player.addListener(listener)

            val tickerJob = launch {
                while (true) {
                    val pos = player.currentPosition
                    val dur = player.duration
                    // Duration stays unset until the media is loaded; skipping keeps that sentinel
                    // out of TOTAL.
                    if (dur != C.TIME_UNSET) {
                        UpdateDuration(DURATION.TOTAL, dur)
                        UpdateDuration(DURATION.CURRENT, pos)
                    }
                    // Polls every 100 ms.
                    delay(100)
                }
            }

            try {
                // Never resumes, so the effect stays alive until the player changes or the
                // composable leaves; that cancellation is what runs the finally block.
                suspendCancellableCoroutine<Nothing> { /* hold until disposal */ }
            } finally {
                // Libera recursos al salir del efecto (nuevo player/lifecycle)
                tickerJob.cancel()
                player.removeListener(listener)
            }
        }

        val currentTime = getDuration(DURATION.CURRENT)
        val totalDuration = getDuration(DURATION.TOTAL)

        // Keyed remember keeps one lambda across the recompositions each tick causes.
        val onSeek = remember(player, UpdateDuration) {
            { seekPosition: Long ->
                player.seekTo(seekPosition)
                val newPosition = player.currentPosition
                UpdateDuration(DURATION.CURRENT, newPosition)
            }
        }

        VideoController(
            currentTime,
            totalDuration,
            onSeek

        )
    }
}

fun formatAsDuration(millis: Long): String {
    // Drops the sub-second part: 125999 ms becomes 125 s, shown as 2 minutes 5 seconds.
    return DateUtils.formatElapsedTime(millis / 1000)
}
