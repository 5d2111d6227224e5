/*
 * Clears the home book-list banner ad reference, then sets the book-list popup's targetState to
 * true.
 */
package com.velrovan.bibledarbyenfrancais.view

internal suspend fun MenuScreenHomeBookListPopupEffect() {
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup_MenuScreenHome.targetState = true
}
