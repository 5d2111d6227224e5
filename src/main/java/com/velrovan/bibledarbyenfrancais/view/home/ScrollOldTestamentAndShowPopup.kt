/*
 * Moves the pager to page 0, scrolls the Old Testament list to the utils.booknum index, and then
 * opens the book list popup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun scrollOldTestamentAndShowPopup(
    pagerState: PagerState,
    oldTestamentBookLazyColumn: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>
) {
    pagerState.animateScrollToPage(0)
    oldTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value!!)
    // Setting targetState to true starts the popup's show transition, which begins only after both
    // scrolls above complete.
    bookListPopup.targetState = true
}
