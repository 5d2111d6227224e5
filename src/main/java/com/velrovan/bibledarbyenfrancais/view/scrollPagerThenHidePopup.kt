/*
 * Animates the pager to the given page and hides the book-list popup only after that suspending
 * animation ends.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState

suspend fun scrollPagerThenHidePopup(pagerState: PagerState, currentIndex: Int, bookListPopup: MutableTransitionState<Boolean>) {
    pagerState.animateScrollToPage(currentIndex)
    bookListPopup.targetState = false
}
