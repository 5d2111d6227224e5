/*
 * Suspends and calls the latest callback with the first visible index whenever scrolling stops
 * exactly on an item.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

suspend fun observeScrollFinish(state: LazyListState, currentOnScrollFinish: State<(Int) -> Unit>) {
    // drop(1) discards the first stop that passes the filter.
    snapshotFlow { state.isScrollInProgress }
        .let { ScrollOffsetFilter(it, state) }
        .drop(1)
        .collect(ScrollFinishCollector(state, currentOnScrollFinish))
}
