/*
 * Forwards player events to callbacks: total and current positions go to updateDuration, the end
 * of playback goes to completedVideo, and errors go to restartPlayer. The shared isSeeking flag is
 * set when a seek jump is reported and cleared when the player becomes ready. A poller reading the
 * same Ref can therefore skip updates while a seek is in progress. Negative player times are
 * clamped to 0 before they are reported.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import kotlin.jvm.internal.Ref

class PlayerProgressListener(private val isSeeking: Ref.BooleanRef, private val completedVideo: () -> Unit, private val updateDuration: (DURATION, Long) -> Unit, private val restartPlayer: () -> Unit, private val player: ExoPlayer): Player.Listener{
    override fun onPlaybackStateChanged(playbackState: @Player.State Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                isSeeking.element = false
            }

            Player.STATE_ENDED -> {
                completedVideo()
            }
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        updateDuration(DURATION.TOTAL, player.duration.coerceAtLeast(0L))
        updateDuration(DURATION.CURRENT, player.currentPosition.coerceAtLeast(0L))
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Every playback error triggers restartPlayer; no retry limit is applied here.
        restartPlayer()
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

        // Only seek discontinuities set the flag and refresh the durations; other reasons are
        // ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            isSeeking.element = true

            updateDuration(DURATION.TOTAL, player.duration.coerceAtLeast(0L))
            updateDuration(DURATION.CURRENT, player.currentPosition.coerceAtLeast(0L))
        }
    }
}
