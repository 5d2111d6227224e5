/*
 * Renders the ad's call-to-action label as a centred, rounded, 200dp-wide block of white text on a
 * fixed background colour.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsDesignCtaLambda(
    private val nativeAd: NativeAd
) {
    @Composable
    operator fun invoke() {
        // let skips the whole Text when callToAction is null, unlike the headline and body, which
        // fall back to a hyphen. Modifier order matters: clip comes before background so the fill
        // gets rounded corners, and padding after background keeps the 8dp top and bottom space
        // inside the coloured area.
        nativeAd.callToAction?.let { callToActionText ->
            Text(
                modifier = Modifier.clip(RoundedCornerShape(7.dp))
                    .width(200.dp)
                    .background(Color(android.graphics.Color.parseColor("#72d1bb")))
                    .padding(top = 8.dp, bottom = 8.dp),
                text = callToActionText,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}
