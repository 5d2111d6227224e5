/*
 * Selects the old-testament tab (index 0) and resets that list to its first item.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun selectOldTestamentTab(
    oldtestmentbooklazycolumn: LazyListState,
    tabIndex: MutableIntState
) {
    tabIndex.intValue = 0
    oldtestmentbooklazycolumn.animateScrollToItem(0)
}
