/*
 * Wraps a scrolling-flag flow so each collection forwards only stops with zero scroll offset.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetFilter(
    private val upstream: Flow<Boolean>,
    private val state: LazyListState
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect starts its own upstream collection.
        upstream.collect(ScrollOffsetFilterCollector(collector, state))
    }
}
