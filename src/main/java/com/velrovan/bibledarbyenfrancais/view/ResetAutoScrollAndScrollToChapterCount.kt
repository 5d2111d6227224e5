/*
 * Turns auto-scroll off by replacing autoScrollController with a copy whose isScrolling is false.
 * It then passes index to scrollToChapterCount, which sends a chapter-count scroll event with
 * negative values clamped to 0.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.view.home.autoScrollController
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

suspend fun resetAutoScrollAndScrollToChapterCount(
    scope: CoroutineScope,
    onClickScroll: suspend (scope: CoroutineScope, event: OnScrollEvent, position:Int) -> Unit,
    index: Int
) {
    autoScrollController =
        autoScrollController.copy(isScrolling = false)
    scrollToChapterCount(scrollValue = index,scope = scope, onClickScroll = onClickScroll)
}
