/*
 * Sets the tab index to 0, then animates the old-testament list back to its first item.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun scrollOldTestamentTabTop(
    oldtestmentbooklazycolumn: LazyListState,
    tabIndex: MutableIntState
) {
    tabIndex.intValue = 0
    oldtestmentbooklazycolumn.animateScrollToItem(0)
}
