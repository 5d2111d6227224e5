/*
 * Animates the given pager to index 1; it must run inside a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import com.google.accompanist.pager.PagerState

suspend fun scrollToSecondPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
