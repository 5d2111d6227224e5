/*
 * Clears the book-list collapsible banner ad reference, then opens the book list popup.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState

suspend fun openBookListAd(bookListPopup: MutableTransitionState<Boolean>) {
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup.targetState = true
}
