/*
 * Clears the shared collapsible-banner ad view reference, then sets the book list popup to show.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState

suspend fun showBookListPopup(bookListPopup: MutableTransitionState<Boolean>) {
    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState = true
}
