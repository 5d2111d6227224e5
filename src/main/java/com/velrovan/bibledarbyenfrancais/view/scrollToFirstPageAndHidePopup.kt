/*
 * Animates the pager back to page 0, then sets the book list popup's target state to hidden.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToFirstPageAndHidePopup(
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>
) {
    // animateScrollToPage suspends until the scroll ends, so the popup is hidden only after the
    // pager arrives, and not at all if the scroll is cancelled.
    pagerState.animateScrollToPage(0)
    bookListPopup.targetState = false
}
