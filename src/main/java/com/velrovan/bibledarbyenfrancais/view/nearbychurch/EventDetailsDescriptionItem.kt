/*
 * Renders the description of one nearby church event as justified body text in a lazy list item.
 * The event is picked from the shared nearby_church_event list by the index held in localIndex.
 * That index is read each time the item composes, and changing it does not by itself cause
 * recomposition, because an IntRef is not Compose state.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.jvm.internal.Ref

class EventDetailsDescriptionItem(private val localIndex: Ref.IntRef, private val isDark: Boolean) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Text is white when isDark is set and black otherwise. The stored index must lie within
        // nearby_church_event, or the lookup throws.
        Text(
            text = nearby_church_event[localIndex.element].event_description,
            fontSize = getNonScaledSp(utils.size17to22),
            modifier = Modifier.padding(bottom = utils.size10.dp),
            textAlign = TextAlign.Justify,
            color = if (isDark) Color.White else Color.Black,
            fontFamily = FontFamily(Font(R.font.regular)),
            lineHeight = getNonScaledSp(25)
        )
    }
}
