/*
 * Moves the pager to page 0, scrolls the Old Testament list to the utils.booknum index, and then
 * hides the book list popup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun scrollOldTestamentAndHidePopup(
    pagerState: PagerState,
    oldTestamentBookLazyColumn: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>
) {
    pagerState.animateScrollToPage(0)
    // This call suspends until the scroll ends, so the popup is hidden only after the list
    // settles; a null booknum throws.
    oldTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value!!)
    bookListPopup.targetState = false
}
