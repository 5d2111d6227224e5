/*
 * Hides the banner sheet at once by setting BannerSheetPopup.targetState to false.
 */
package com.velrovan.bibledarbyenfrancais.view

suspend  fun closeBannerSheetPopup() {
    BannerSheetPopup.targetState = false
}
