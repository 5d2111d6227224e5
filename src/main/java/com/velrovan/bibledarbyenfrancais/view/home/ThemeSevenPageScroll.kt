/*
 * Animates the pager to currentIndex, then hides the book list popup once scrolling finishes.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.google.accompanist.pager.PagerState

suspend fun themeSevenPageScroll(pagerState: PagerState, currentIndex: Int) {
    pagerState.animateScrollToPage(currentIndex)
    bookListPopup.targetState = false
}
