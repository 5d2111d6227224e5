/*
 * Lays out the ad's main media inside a Card sized from a BoxWithConstraints scope. It must be
 * called with that scope, which is what NativeAdBoxSlot provides.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCardSlot(private val nativeAd: NativeAd, private val owner: nativeAdsView) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            // The card is as wide as maxWidth and half as tall. For example, a 360dp wide box
            // gives a 360 by 180dp card.
            Card(modifier = Modifier
                .width(maxWidth)
                .height(maxWidth / 2)){
                NativeAdMediaSlot(nativeAd, owner)()
            }
        }
    }
}
