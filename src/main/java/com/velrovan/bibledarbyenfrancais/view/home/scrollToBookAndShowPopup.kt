/*
 * Moves the pager to page 1, scrolls the book column to the index in utils.booknum, then opens the
 * book list popup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun scrollToBookAndShowPopup(
    pagerState: PagerState,
    newtestmentbooklazycolumn: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>
){
    pagerState.animateScrollToPage(1)
    newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
    // Set only after both animated scrolls have finished, since each one suspends until it
    // completes.
    bookListPopup.targetState = true
}
