/*
 * Animates a lazy list to the item at the shared page index, passing -200 as the scroll offset.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class ScrollToPageAction(
    private val state: LazyListState,
    private val page: MutableState<Int>
) {
        operator suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(page.value, -200)
    }
}
