/*
 * Animates the pager to page 0 and sets the book list popup to show. It then scrolls the
 * old-testament list to the item for the current book number.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToFirstPageAndShowOldTestamentList(
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    oldTestamentBookLazyColumn: LazyListState
) {
    pagerState.animateScrollToPage(0)
    bookListPopup.targetState = true
    // The index is utils.booknum converted with toInt(); a value of 3, for example, scrolls to the
    // fourth item.
    oldTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value.toInt())
}
