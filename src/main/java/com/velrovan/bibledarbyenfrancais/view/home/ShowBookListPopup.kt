package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_ShareBottomSheet

/**
 * Drops the share bottom-sheet banner reference, then shows the book list.
 */
fun showBookListPopup() {

    adView_CollapsibleBannerAds_ShareBottomSheet = null
    bookListPopup.targetState = true
}
