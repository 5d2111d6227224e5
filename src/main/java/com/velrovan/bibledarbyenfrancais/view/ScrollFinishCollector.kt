/*
 * Turns every event into a call of the current callback with the first visible item index; the
 * Boolean is ignored.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class ScrollFinishCollector(
    private val state: LazyListState,
    private val currentOnScrollFinish: State<(Int) -> Unit>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Reading value here picks up whichever callback the State holds now.
        currentOnScrollFinish.value(state.firstVisibleItemIndex)
    }
}
