/*
 * Draws a banner ad with the MutipleBanner status through BannerAdView, using the activity given
 * when the object was built.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.Composable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.home.BannerAdView

/**
 * Shows a banner ad with the MutipleBanner status.
 */
internal class PlanCompletedBannerAd(
    private val mainActivity: MainActivity
) {

    @Composable
    fun invoke() {
        BannerAdView(this.mainActivity, BannerAdStaus.MutipleBanner)
    }
}
