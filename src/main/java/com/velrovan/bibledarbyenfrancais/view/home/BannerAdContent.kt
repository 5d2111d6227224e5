/*
 * Places the home screen's banner ad in Compose: Content passes the held MainActivity to
 * ads_Controller's BannerAdView_popup with the MutipleBanner status.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller

internal class BannerAdContent(private val mainActivity: MainActivity) {
    @Composable
    fun Content() {
        ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.MutipleBanner)
    }
}
