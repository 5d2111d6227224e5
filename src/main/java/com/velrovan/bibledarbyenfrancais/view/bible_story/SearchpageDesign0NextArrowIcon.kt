/*
 * Picks the next-arrow drawable: next2 while store has an entry after sampleindex, and next_story
 * on the last one. For example, with 5 entries, index 3 gives 5 > 4 and next2, while index 4 gives
 * 5 > 5, which is false, and next_story.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.R

@Suppress("UNCHECKED_CAST")
internal class SearchpageDesign0NextArrowIcon(val sampleindex: MutableState<Int>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope:RowScope) {
        if (store.size > sampleindex.value + 1) {
            Icon(painterResource(R.drawable.next2), "right arrow", tint = Color.Black)
        } else {
            Icon(painterResource(R.drawable.next_story), "left disabled arrow", tint = Color.Black)
        }
    }


}
