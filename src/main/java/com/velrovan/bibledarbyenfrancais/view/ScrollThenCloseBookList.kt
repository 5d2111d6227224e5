/*
 * Animates the pager to the given page and, only once that suspending animation returns, closes
 * the book list popup.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState

suspend fun scrollThenCloseBookList(pagerState: PagerState, currentIndex: Int, bookListPopup: MutableTransitionState<Boolean>) {
    pagerState.animateScrollToPage(currentIndex)
    bookListPopup.targetState = false
}
