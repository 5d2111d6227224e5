package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Slot content that always calls audioDetailTopBar with Color.Black, whatever color the
 * surrounding screen uses.
 */
internal class BookNameBlackTopBar(audioDetailTopBar: Function3<Color, Composer, Int, Unit>) :
    Function2<Composer, Int, Unit> {
    val audioDetailTopBar: Function3<Color, Composer, Int, Unit>
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the caller marks its parameters unchanged (low bits equal 2) and the
        // composer allows skipping.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    964566619, p2, -1,
                    "com.velrovan.bibledarbyenfrancais.view.LanscapeAlignmentAudioBible.<anonymous>.<anonymous> (audiobible.kt:625)"
                )
            }
            audioDetailTopBar(Color.Black, p1, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    init {
        this.audioDetailTopBar = audioDetailTopBar
    }
}
