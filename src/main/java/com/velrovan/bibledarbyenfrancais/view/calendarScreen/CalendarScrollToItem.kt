/*
 * Holds an animated scroll of a LazyListState to one fixed index as a suspend function a coroutine
 * can run.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class CalendarScrollToItem(private val state: LazyListState,private val index: Int): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        state.animateScrollToItem(index)
    }
}
