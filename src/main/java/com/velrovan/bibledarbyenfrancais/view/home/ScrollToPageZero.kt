/*
 * Suspends while animating the accompanist pager to page index 0.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.google.accompanist.pager.PagerState

suspend fun scrollToPageZero(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
