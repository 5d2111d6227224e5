/*
 * Draws the ad's icon drawable in a 60dp square through nativeAdsView().NativeAdImage.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsDesignIconLambda(
    private val nativeAd: NativeAd
) {
    @Composable
    operator fun invoke() {
        // Unlike the card image, this has no presence check: a missing icon passes null as the
        // drawable, and the image call is still made.
        val icon = nativeAd.icon?.drawable

        nativeAdsView().NativeAdImage(
            modifier = Modifier.size(60.dp),
            drawable = icon,
            contentDescription = "Icon"
        )
    }
}
