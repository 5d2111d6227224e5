/*
 * Suspends while animating the accompanist pager to page index 1.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.google.accompanist.pager.PagerState

suspend fun scrollToPageOne(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
