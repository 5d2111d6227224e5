/*
 * Sets the tab index to 1, then animates the new-testament list back to its first item.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun scrollNewTestamentTabTop(
    newtestmentbooklazycolumn: LazyListState,
    tabIndex: MutableIntState
) {
    tabIndex.intValue = 1
    newtestmentbooklazycolumn.animateScrollToItem(0)
}
