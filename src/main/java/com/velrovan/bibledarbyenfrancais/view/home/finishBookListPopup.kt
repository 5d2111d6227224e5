package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_HomeScreen_BookList

/**
 * Once the book list has been closed, its banner is dropped so it loads again the next time the
 * list opens.
 */
suspend fun finishBookListPopup(bookListPopup: MutableTransitionState<Boolean>) {
    if (!bookListPopup.targetState) {
        adView_CollapsibleBannerAds_HomeScreen_BookList = null
    }
}
