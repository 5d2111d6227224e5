/*
 * Resets testmentpopuppagervalue to 0 and clears the book-list banner ad view, then sets the
 * popup's target to shown.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_HomeScreen_BookList

fun resetBookListPopup() {
    testmentpopuppagervalue.intValue=0
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup.targetState = true
}
