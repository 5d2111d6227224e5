/*
 * Animates the pager to the given page, then clears the share-sheet collapsible banner ad
 * reference and opens the book list popup. It then hands the current book number to the scroll
 * callback, with the testament event chosen from the page index.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

suspend fun scrollThenOpenBookList(
    scope: CoroutineScope,
    pagerState: PagerState,
    currentIndex: Int,
    bookListPopup: MutableTransitionState<Boolean>,
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) {
    pagerState.animateScrollToPage(currentIndex)
    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState = true

    // Page 0 maps to the Old Testament event; any other index maps to the New Testament event.
    if (currentIndex == 0)
        onClickScroll(
            scope,
            OnScrollEvent.OldTestament,
            utils.booknum.value.toInt()
            )
    else onClickScroll(
        scope,
        OnScrollEvent.NewTestament,
        utils.booknum.value.toInt()
    )
}
