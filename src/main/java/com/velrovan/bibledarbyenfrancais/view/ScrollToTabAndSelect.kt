/*
 * Animates a lazy row to the tab at index, then marks that tab as selected.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun scrollToTabAndSelect(
    stateOfLazyRow: LazyListState,
    index: Int,
    selectTab: MutableState<Int>,
) {
    stateOfLazyRow.animateScrollToItem(index, -200)
    // Runs only after the suspending scroll finishes.
    selectTab.value = index
}
