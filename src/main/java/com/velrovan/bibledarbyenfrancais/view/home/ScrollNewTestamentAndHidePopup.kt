/*
 * Moves the pager to page 1, scrolls the New Testament list to the index held in utils.booknum,
 * and then closes the book list popup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun scrollNewTestamentAndHidePopup(
    pagerState: PagerState,
    newTestamentBookLazyColumn: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>
) {
    pagerState.animateScrollToPage(1)
    // Each animation suspends until it finishes, so the popup closes only after both scrolls; a
    // null booknum throws here.
    newTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value!!)
    bookListPopup.targetState = false
}
