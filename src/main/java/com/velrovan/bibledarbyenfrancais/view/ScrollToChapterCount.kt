/*
 * Both overloads send a ChapterCount event through onClickScroll with the value clamped at 0. The
 * first takes the scope as a parameter, and the second uses its receiver.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToChapterCount(
    scrollValue: Int,
    scope: CoroutineScope,
    onClickScroll: suspend (scope: CoroutineScope, event: OnScrollEvent, position: Int) -> Unit
) {
    // A scrollValue of -3 is sent as 0, and 5 is sent as 5.
    onClickScroll(scope,OnScrollEvent.ChapterCount, if(scrollValue < 0) 0 else scrollValue)
}

/** Sends an [OnScrollEvent.ChapterCount] scroll event, with negative values clamped to 0. */
suspend fun CoroutineScope.scrollToChapterCount(
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    scrollvalue: Int
) {
    onClickScroll(this, OnScrollEvent.ChapterCount, if (scrollvalue < 0) 0 else scrollvalue)
}
