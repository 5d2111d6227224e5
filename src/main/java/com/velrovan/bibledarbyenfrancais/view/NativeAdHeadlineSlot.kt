/*
 * Shows the ad headline as bold 20sp text in the caller's color, with a dash when the headline is
 * null.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdHeadlineSlot(private val nativeAd: NativeAd, private val textColor: Color) {
    @Composable
    operator fun invoke() {
        // The dash keeps a visible line of text where the headline would be, matching how the body
        // slot handles a missing body.
        Text(
            text = nativeAd.headline ?: "-",
            color = textColor,
            fontSize = 20.sp,
            style = TextStyle(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
