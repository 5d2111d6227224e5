/*
 * Wraps PagerState.animateScrollToPage, so it must be called from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import com.google.accompanist.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, index: Int)
{
    pagerState.animateScrollToPage(index)
}
