/*
 * Animates the given pager to index 0; it must run inside a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import com.google.accompanist.pager.PagerState

suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
