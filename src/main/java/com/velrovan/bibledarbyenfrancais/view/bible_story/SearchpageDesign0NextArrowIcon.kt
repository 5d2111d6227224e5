package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import com.velrovan.bibledarbyenfrancais.R

/**
 * Chooses the forward-arrow image from whether another story follows the current index.
 */
@Suppress("UNCHECKED_CAST")
internal class SearchpageDesign0NextArrowIcon(val sampleindex: MutableState<Int>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1:RowScope) {
        if ((p3 and 0x11 == 16) && p2.skipping) {
            p2.skipToGroupEnd()
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1517496694, p3, -1, "com.velrovan.bibledarbyenfrancais.view.bible_story.SearchpageDesign0.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (search_page.kt:740)")
            }
            // A next item exists while index + 1 < size. With 5 items, index 3 shows next2 and
            // index 4 shows next_story.
            if (store.size > sampleindex.value + 1) {
                p2.startReplaceGroup(-630500810)
                IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.next2, p2, 0), "right arrow", null, Color.Black, p2, 3120, 4)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(-630156214)
                IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.next_story, p2, 0), "left disabled arrow", null, Color.Black, p2, 3120, 4)
                p2.endReplaceGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }


}
