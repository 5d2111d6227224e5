/*
 * Animates the given pager back to page 0; call from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.pager.PagerState

suspend fun scrollPagerToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
