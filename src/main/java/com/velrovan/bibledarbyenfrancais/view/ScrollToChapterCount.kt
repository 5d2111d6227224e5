package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToChapterCount(
    scrollValue: Int,
    scope: CoroutineScope,
    onClickScroll: suspend (scope: CoroutineScope, event: OnScrollEvent, position: Int) -> Unit
) {
    // Negative values are clamped to 0. For example, -3 sends 0 and 5 sends 5.
    onClickScroll(scope,OnScrollEvent.ChapterCount, if(scrollValue < 0) 0 else scrollValue)
}
