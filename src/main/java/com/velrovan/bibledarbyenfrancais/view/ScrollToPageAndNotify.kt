/*
 * Holds the ads popup through timerViewModel when it is not null, and moves the pager to
 * currentIndex. Once the pager has moved, it clears the share-sheet banner ad reference, sets the
 * popup's target state to true and reports utils.booknum.value through onClickScroll.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToPageAndNotify(
    scope: CoroutineScope,
    pagerState: PagerState,
    currentIndex: Int,
    bookListPopup: MutableTransitionState<Boolean>,
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) {
    timerViewModel?.holdAdsPopupisOpen()
    // animateScrollToPage suspends until the animation ends, so the popup state change and the
    // scroll event happen after the page change.
    pagerState.animateScrollToPage(currentIndex)
    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState = true
    if (currentIndex == 0) {
        onClickScroll(
            scope,
            OnScrollEvent.OldTestament,
            utils.booknum.value
        )
    } else {
        onClickScroll(
            scope,
            OnScrollEvent.OldTestament,
            utils.booknum.value
        )
    }
}
