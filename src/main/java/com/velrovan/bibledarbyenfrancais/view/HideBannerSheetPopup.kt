/*
 * Sets BannerSheetPopup's shared targetState flag to false.
 */
package com.velrovan.bibledarbyenfrancais.view

suspend fun hideBannerSheetPopup() {
    BannerSheetPopup.targetState = false
}
