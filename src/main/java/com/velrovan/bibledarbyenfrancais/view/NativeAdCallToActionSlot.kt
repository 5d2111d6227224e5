/*
 * Draws the ad's call-to-action as a rounded, fixed-width label and, separately, attaches an
 * AdChoicesView to the given NativeAdView when the ad carries AdChoices info. Each step depends
 * only on its own field, so either can happen without the other.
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

import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdCallToActionSlot(private val nativeAd: NativeAd, private val nativeAdView: NativeAdView) {
    @Composable
    operator fun invoke() {
        // A null callToAction draws nothing, unlike headline and body, which fall back to a dash.
        // The modifier order matters: clip comes before background so the fill takes the 7dp
        // rounded shape, and padding comes after background so the colored area includes the
        // padding.
        nativeAd.callToAction?.let { callToAction ->
            Text(
                text = callToAction,
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .width(200.dp)
                    .background(Color(android.graphics.Color.parseColor("#72d1bb")))
                    .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 8.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }

        if(nativeAd.adChoicesInfo != null) {
            // The view is built from the NativeAdView's own context. Assigning it is a side effect
            // inside composition, so it runs again each time this slot recomposes.
            val adChoicesView = AdChoicesView(nativeAdView.context)
            nativeAdView.adChoicesView = adChoicesView
        }
    }
}
