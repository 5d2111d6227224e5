/*
 * Wraps the ad's image in a Material Card that fills the available space;
 * NativeAdsDesignAdViewLambda places this card inside its NativeAdView.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.Card
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsDesignCardLambda(
    private val nativeAd: NativeAd
) {
    @Composable
    operator fun invoke() {
        // Zero elevation leaves the card flat, with no shadow.
        Card(
            modifier = Modifier.fillMaxSize(),
            elevation = 0.dp
        ) {
            // The card holds only the image; the headline, body, icon and call-to-action
            // composables are not placed here.
            NativeAdsDesignCardImageLambda(nativeAd = nativeAd).invoke()
        }
    }
}
