/*
 * Suspending scroll helpers; each one just animates the list to the given item index.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.animateToDayTimeItem(index: Int) {
    this.animateScrollToItem(index)
}

suspend fun LazyListState.animateToMonthItem(index: Int) {
    this.animateScrollToItem(index)
}
