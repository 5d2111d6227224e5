/*
 * Copies the player's position into Compose state every 500 ms until its coroutine is cancelled.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableIntState
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pollJob(position: MutableIntState, player: ExoPlayer) {
    while(this.isActive) {
        // The first update arrives after 500 ms, and cancellation interrupts this delay.
        delay(500)
        position.intValue = player.currentPosition.toInt()
    }
}
