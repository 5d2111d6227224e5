package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_HomeScreen_BookList

fun showBookListPopup() {
    // The book-list banner ad reference is cleared before the popup opens.
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup.targetState = true
}
