/*
 * Shows the ad headline in bold at 20sp in the caller's colour, larger than the 15sp body text.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsDesignHeadlineLambda(
    private val nativeAd: NativeAd,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        // A null headline becomes a hyphen, the same fallback the body uses.
        val headline = nativeAd.headline ?: "-"

        Text(
            text = headline,
            style = TextStyle(fontWeight = FontWeight.Bold),
            color = textColor,
            fontSize = 20.sp
        )
    }
}
