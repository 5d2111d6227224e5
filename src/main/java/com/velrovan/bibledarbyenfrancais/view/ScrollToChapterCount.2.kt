package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

/** Sends an [OnScrollEvent.ChapterCount] scroll event, with negative values clamped to 0. */
suspend fun CoroutineScope.scrollToChapterCount(
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    scrollvalue: Int
) {
    // A negative value becomes 0, for example -3 sends 0. Other values are sent unchanged, for
    // example 5 sends 5.
    onClickScroll(this, OnScrollEvent.ChapterCount, if (scrollvalue < 0) 0 else scrollvalue)
}
