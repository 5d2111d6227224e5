/*
 * Draws the filled Close icon at utils.size25 dp, tinted with the stored fontColor, and skips
 * drawing when the composer reports nothing to redo.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class AudioDetailTopBarCloseIcon(private val fontColor: Long) :
    Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Skipping happens only when the change bits report no change and the composer is actually
        // able to skip.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    370395036, p2, -1,
                    "com.velrovan.bibledarbyenfrancais.view.LanscapeAlignmentAudioBible.<anonymous>.<anonymous>.<anonymous> (audiobible.kt:606)"
                )
            }
            // The icon has no content description, so accessibility services will not announce it.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.Close,
                null as String?,
                SizeKt.size_3ABfNKs(Modifier, Dp.constructor_impl(utils.size25.toFloat())),
                fontColor, p1, 48, 0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
