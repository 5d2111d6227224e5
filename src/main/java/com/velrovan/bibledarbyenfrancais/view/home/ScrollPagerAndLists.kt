/*
 * Moves the pager to a page, clears the share-sheet banner ad view and shows the book list popup,
 * then scrolls that page's list to utils.booknum. Each step waits for the one before it.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_ShareBottomSheet
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun scrollPagerAndLists(
    pagerState: PagerState,
    currentIndex: Int,
    oldtestmentbooklazycolumn:LazyListState,
    newtestmentbooklazycolumn:LazyListState) {

    pagerState.animateScrollToPage(currentIndex)
    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState=true
    // Page 0 scrolls to booknum as is, and any other page subtracts 39; for example, booknum 42
    // scrolls the second list to item 3.
    if(currentIndex==0){
        oldtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
    }else{

        newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value - 39)
    }
}
