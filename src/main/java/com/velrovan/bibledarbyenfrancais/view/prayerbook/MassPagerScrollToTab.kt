/*
 * Animates the row's list state to item massPagerTabIndex(massTabIndex); as a suspend function, it
 * must run inside a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun massPagerScrollToTab(
    rowState: State<LazyListState>,
    massTabIndex: MutableState<Int>,
) {
    rowState.value.animateScrollToItem(massPagerTabIndex(massTabIndex))
}
