/*
 * Clears the shared share-sheet banner ad view reference, then sets the book-list popup's target
 * state to true.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState

suspend fun hideBookListPopup(bookListPopup: MutableTransitionState<Boolean>) {
    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState = true
}
