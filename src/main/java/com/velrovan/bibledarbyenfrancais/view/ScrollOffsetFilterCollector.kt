package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only scroll-stop events where the list rests exactly on an item.
class ScrollOffsetFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val state: LazyListState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False means scrolling stopped. A nonzero offset means the list sits between items, so
        // nothing passes.
        if (!value && state.firstVisibleItemScrollOffset == 0) {
            collector.emit(value)
        }
    }
}
