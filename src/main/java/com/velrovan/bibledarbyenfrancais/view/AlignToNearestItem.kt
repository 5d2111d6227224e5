package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

// Snaps the list to the nearest whole item once scrolling has stopped.
suspend fun alignToNearestItem(state: LazyListState, itemHalfHeightToPx: Float) {
    if (!state.isScrollInProgress && state.firstVisibleItemScrollOffset != 0) {
        // Below half an item height, it snaps back to the first visible item. Above half, it snaps
        // to the next. At exactly half, it does not move.
        if (state.firstVisibleItemScrollOffset < itemHalfHeightToPx) {
            state.animateScrollToItem(state.firstVisibleItemIndex)
        } else if (state.firstVisibleItemScrollOffset > itemHalfHeightToPx) {
            state.animateScrollToItem(state.firstVisibleItemIndex + 1)
        }
    }
}
