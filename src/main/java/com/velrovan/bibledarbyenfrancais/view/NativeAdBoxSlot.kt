/*
 * Puts the ad card inside a BoxWithConstraints and passes that scope to NativeAdCardSlot, which
 * sizes the card from the measured maximum width.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdBoxSlot(private val nativeAd: NativeAd, private val owner: nativeAdsView) {
    @Composable
    operator fun invoke() {
        BoxWithConstraints {
            NativeAdCardSlot(nativeAd, owner)(this)
        }
    }
}
