/*
 * Shows the ad's icon at a fixed 60dp square through the owner's NativeAdImage.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdIconSlot(private val nativeAd: NativeAd, private val owner: nativeAdsView) {
    @Composable
    operator fun invoke() {
        val iconDrawable = nativeAd.icon?.drawable

        // NativeAdImage is reached through owner as receiver. A null drawable, when the ad has no
        // icon, is passed on unchanged.
        with(owner) {
            NativeAdImage(
                modifier = Modifier.size(60.dp),
                drawable = iconDrawable,
                contentDescription = "Icon"
            )
        }
    }
}
