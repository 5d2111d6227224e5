/*
 * Waits for the pager to finish animating to the given page, and only then hides the book list
 * popup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.google.accompanist.pager.PagerState

suspend fun scrollPagerAndHidePopup(pagerState: PagerState,
                                    currentIndex: Int) {

    pagerState.animateScrollToPage(currentIndex)
    bookListPopup.targetState=false
}
