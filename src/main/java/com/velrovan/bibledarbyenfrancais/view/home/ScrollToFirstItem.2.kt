package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

/**
 * Index 1, not 0, so the row's second item is targeted.
 */
suspend fun scrollToFirstItem(lazyRowState: LazyListState) {
    lazyRowState.animateScrollToItem(1)
}
