/*
 * Selects the new-testament tab (index 1) and resets that list to its first item.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun selectNewTestamentTab(
    newtestmentbooklazycolumn: LazyListState,
    tabIndex: MutableIntState
) {
    tabIndex.intValue = 1
    newtestmentbooklazycolumn.animateScrollToItem(0)
}
