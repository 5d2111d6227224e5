/*
 * Suspends while a lazy row animates to the item at clickIndex. The -200 pixel offset leaves that
 * item 200 pixels in from the row's start edge instead of flush with it.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun scrollToClickedItem(lazyRowState: LazyListState, clickIndex: MutableIntState) {
    val desiredOffset = -200  // Adjust the desired offset as needed

    lazyRowState.animateScrollToItem(clickIndex.intValue, desiredOffset)
}
