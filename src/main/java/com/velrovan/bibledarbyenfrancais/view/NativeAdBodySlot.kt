/*
 * Shows the native ad's body text in the caller's color at 15sp. If the ad has no body, it shows a
 * dash instead, so the slot is never empty.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdBodySlot(private val nativeAd: NativeAd, private val textColor: Color) {
    @Composable
    operator fun invoke() {
        Text(
            text = nativeAd.body ?: "-",
            color = textColor,
            fontSize = 15.sp
        )
    }
}
