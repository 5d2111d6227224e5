package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.lazy.LazyListState

/**
 * Animates to massColumnIndex as it stands when the coroutine runs.
 */
suspend fun scrollToMassColumn(lazyColState: LazyListState) {
    lazyColState.animateScrollToItem(massColumnIndex)
}
