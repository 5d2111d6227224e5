/*
 * Animates the list to row massColumnIndex, which callers must set beforehand.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToMassColumn(state: LazyListState) {
    state.animateScrollToItem(massColumnIndex)
}
