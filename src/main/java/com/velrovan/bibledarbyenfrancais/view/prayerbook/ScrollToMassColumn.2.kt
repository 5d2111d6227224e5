package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.lazy.LazyListState

//Smooth Scrolling
suspend fun scrollToMassColumn(state: LazyListState) {
    // Reads massColumnIndex at call time, so it must be set first.
    state.animateScrollToItem(massColumnIndex)
}
