/*
 * Two overloads open the book list popup. The plain one clears both banner ad views first and then
 * targets the package's bookListPopup.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_HomeScreen_BookList
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_ShareBottomSheet

fun showBookListPopup() {

    adView_CollapsibleBannerAds_ShareBottomSheet = null
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup.targetState = true
}

/**
 * Its parameter shadows the package-level bookListPopup, so only the state passed in is changed.
 */
suspend fun showBookListPopup(bookListPopup: MutableTransitionState<Boolean>) {
    bookListPopup.targetState = true
}
