/*
 * Shows the ad's main media image at full available width through the owner's NativeAdImage.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdMediaSlot(private val nativeAd: NativeAd, private val owner: nativeAdsView) {
    @Composable
    operator fun invoke() {
        // When mediaContent is null, mediaDrawable is null and is passed on as is.
        val mediaDrawable = nativeAd.mediaContent?.mainImage
        with(owner) {
            // ContentScale.Fit keeps the image's aspect ratio within the 2:1 card, so it may leave
            // empty bands.
            NativeAdImage(
                modifier = Modifier.fillMaxWidth(),
                drawable = mediaDrawable,
                contentDescription = "Icon",
                scale = ContentScale.Fit
            )
        }
    }
}
