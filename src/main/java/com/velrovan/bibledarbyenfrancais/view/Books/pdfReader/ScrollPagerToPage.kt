/*
 * Moves the pager straight to currentPage with PagerState.scrollToPage, which suspends, so callers
 * must run it in a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.foundation.ExperimentalFoundationApi

import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollPagerToPage(
    pagerState: PagerState,
    currentPage: Int
) {
    pagerState.scrollToPage(currentPage)
}
