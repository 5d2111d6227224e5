/*
 * Draws the ad's main image with ContentScale.Fit when the ad carries images, and emits nothing
 * otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsDesignCardImageLambda(
    private val nativeAd: NativeAd
) {
    @Composable
    operator fun invoke() {
        // The presence test uses the images list, while the picture drawn comes from
        // mediaContent.mainImage; a null mediaContent passes null as the drawable.
        if (!nativeAd.images.isNullOrEmpty()) {
            nativeAdsView().NativeAdImage(
                modifier = Modifier,
                drawable = nativeAd.mediaContent?.mainImage,
                contentDescription = "Icon",
                scale = ContentScale.Fit
            )
        }
    }
}
