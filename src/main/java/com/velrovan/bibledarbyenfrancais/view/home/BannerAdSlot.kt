/*
 * Shows a banner ad for the given activity by passing the MutipleBanner status to BannerAdView.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus

@Composable
internal fun BannerAdSlot(mainActivity: MainActivity) {
    BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
}
