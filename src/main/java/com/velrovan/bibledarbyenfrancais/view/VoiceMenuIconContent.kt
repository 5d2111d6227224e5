/*
 * Draws one entry of a voice menu: an icon tinted from a drawable resource, a spacer, the title on
 * one line, another spacer and an arrow icon. isSelected drives every visual choice, making the
 * icon, text and arrow white and pointing the arrow down for the selected entry, and using gray
 * and an up arrow otherwise. The body runs again only when the composer cannot skip it.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

internal class VoiceMenuIconContent(
    private val icon: Int,
    private val isSelected: Boolean,
    private val title: String
) : Function3<RowScope, Composer, Int, Unit> {


    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        // The body is skipped only when the change bits show no change and the composer is able to
        // skip.
        if ((p3 and 0x11) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -530753164, p3, -1,
                    "com.velrovan.bibledarbyenfrancais.view.VoiceMenu.<anonymous>.<anonymous> (audiobible.kt:1009)"
                )
            }
            // The icon argument must be a valid drawable resource id, or the resource lookup
            // fails.
            val painterResource: Painter = PainterResources_androidKt.painterResource(icon, p2, 0)
            val ui: Color =
                if (isSelected) Color.White else Color(0xFF808080)
            // The tint is applied through a color filter, so the drawable's own colors are
            // replaced by the chosen one.
            ImageKt.Image(
                painterResource, null as String?, Modifier,
                null, null, 0.0f, ColorFilter.tint(ui), p2, 432, 56
            )
            // A spacer without its own size and with 10 dp of padding on each side ends up 20 dp
            // wide between the icon and the title.
            SpacerKt.Spacer(
                PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(10.0f)),
                p2, 6
            )
            val ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8()
            val l: Long =
                if (isSelected) Color.Companion.getWhite_0d7_KjU() else ColorKt.Color(4286611584L)
            // softWrap is false and maxLines is 1, so a long title stays on one line and is cut
            // off with an ellipsis.
            TextKt.Text__4IGK_g(
                title, null, l, 0L, null, null,
                null, 0L, null, null, 0L,
                ellipsis_gIe3tQ8, false, 1, 0, null, null, p2, 0, 3120, 120826
            )
            SpacerKt.Spacer(
                PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(10.0f)),
                p2, 6
            )
            // The selected entry shows a down arrow and every other entry shows an up arrow.
            val vector: ImageVector = if (isSelected) {
                Icons.Default.KeyboardArrowDown
            } else {
                Icons.Default.KeyboardArrowUp
            }
            val ui2 = if (isSelected) Color.Companion.getWhite_0d7_KjU() else ColorKt.Color(4286611584L)
            IconKt.Icon_ww6aTOc(
                vector,
                null as String?,
                Modifier,
                ui2,
                p2,
                432,
                0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

}
