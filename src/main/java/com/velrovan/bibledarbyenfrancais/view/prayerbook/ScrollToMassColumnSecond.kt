/*
 * Performs the same scroll as scrollToMassColumn, also driven by the shared massColumnIndex.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToMassColumnSecond(state: LazyListState) {
    state.animateScrollToItem(massColumnIndex)
}
