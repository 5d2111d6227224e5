/*
 * Animates the pager to the given page, clears the shared collapsible banner reference, and shows
 * the book-list popup. It then scrolls that list to the current book, using the Old Testament list
 * for page 0 and the New Testament list for any other page.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.openBookListAndScroll(pagerState: PagerState, currentIndex: Int, bookListPopup: MutableTransitionState<Boolean>, onClickScroll:  suspend (CoroutineScope, OnScrollEvent, Int) -> Unit) {
    pagerState.animateScrollToPage(currentIndex)
    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState = true
    if(currentIndex ==0){
        onClickScroll(this,OnScrollEvent.OldTestament,utils.booknum.value)
    } else {
        onClickScroll(this,OnScrollEvent.NewTestament,utils.booknum.value)
    }
}
