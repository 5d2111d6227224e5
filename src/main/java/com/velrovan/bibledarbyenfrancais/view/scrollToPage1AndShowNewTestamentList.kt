/*
 * The page-1 counterpart of the old-testament routine: scroll the pager, show the popup, then
 * scroll the new-testament list to the item indexed by utils.booknum.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToPage1AndShowNewTestamentList(
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    newTestamentBookLazyColumn: LazyListState
) {
    pagerState.animateScrollToPage(1)
    bookListPopup.targetState = true
    newTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value.toInt())
}
