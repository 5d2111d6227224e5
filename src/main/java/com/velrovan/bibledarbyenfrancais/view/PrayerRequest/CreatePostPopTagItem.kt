/*
 * Renders one selectable tag chip in a lazy list and toggles that tag's numeric id in a shared
 * list of chosen ids. The composable invoke looks up the tag by index in prayertaglist, picks the
 * card colour from the dark flag and whether the id is already chosen, and passes the text to
 * PrayerTagText. onTagClick writes back into the same taglist state, so the chip recomposes with
 * its new colour.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

class CreatePostPopTagItem(
    private val isDark : Boolean,
    private val themeColor: Color,
    private val taglist: MutableState<List<Int>>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val tagId = prayertaglist[index].id.toInt()
        val clickModifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
            .noRippleClickable { onTagClick(index, taglist) }

        val cardShape = RoundedCornerShape(50.dp)
        // A selected tag in dark mode matches no branch and falls to else, so isDark=true with id
        // 3 in [3, 7] gives White.
        val cardBackgroundColor = when {
            isDark && !taglist.value.contains(tagId) -> Color(0xFF464646)
            !isDark && taglist.value.contains(tagId) -> themeColor
            !isDark && !taglist.value.contains(tagId) -> Color(0xFFD4D4D4)
            else -> Color.White
        }

        Card(
            modifier = clickModifier,
            shape = cardShape,
            backgroundColor = cardBackgroundColor,
            border = null,
            elevation = 0.dp
        ) {
            PrayerTagText(index, isDark, taglist)()
        }
    }

    private fun onTagClick(index: Int, state: MutableState<List<Int>>) {
        val tagId = prayertaglist[index].id.toInt()
        if (state.value.contains(tagId)) {
            // Assigning a new list rather than mutating it is what makes the state see the change.
            // The contains check keeps an id from being added twice.
            state.value -= tagId
        } else {
            state.value += tagId
        }
    }
}
