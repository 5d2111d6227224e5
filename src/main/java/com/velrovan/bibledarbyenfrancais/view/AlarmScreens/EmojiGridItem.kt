/*
 * Renders one cell of an emoji grid: looks up the drawable id at the given index and wraps its
 * clickable image in a flat card whose background is tinted only while that index equals the
 * shared selection state.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class EmojiGridItem(private val items: List<Int>, private val selectEmpoji: MutableIntState) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val emojiItem = items[index]
        Card(
            backgroundColor = if (index == selectEmpoji.intValue) Color(0xFFF4F4FF) else Color.Transparent,
            elevation = 0.dp,
            content = { EmojiPopupItemContent(emojiItem, index, selectEmpoji)() }
        )
    }
}
