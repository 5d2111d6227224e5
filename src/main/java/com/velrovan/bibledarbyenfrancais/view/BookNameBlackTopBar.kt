/*
 * Adapts a slot that takes a color into a plain composable by always passing Color.Black, and
 * skips when the composer reports no change.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal class BookNameBlackTopBar(audioDetailTopBar: Function3<Color, Composer, Int, Unit>) :
    Function2<Composer, Int, Unit> {
    val audioDetailTopBar: Function3<Color, Composer, Int, Unit>
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    964566619, changed, -1,
                    "com.velrovan.bibledarbyenfrancais.view.LanscapeAlignmentAudioBible.<anonymous>.<anonymous> (audiobible.kt:625)"
                )
            }
            // Every call passes Color.Black; whatever the wrapped slot renders is drawn with that
            // color.
            audioDetailTopBar(Color.Black, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    init {
        this.audioDetailTopBar = audioDetailTopBar
    }
}
