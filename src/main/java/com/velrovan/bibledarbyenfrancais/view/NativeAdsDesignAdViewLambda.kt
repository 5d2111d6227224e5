/*
 * Renders a native ad inside a full-width NativeAdView with 10dp bottom padding, filled with the
 * card from NativeAdsDesignCardLambda. Ads whose media reports video content produce no output.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsDesignAdViewLambda(
    private val nativeAd: NativeAd,
    private val nativeAdView: NativeAdView
) {
    @Composable
    operator fun invoke() {
        // The != true test lets a null mediaContent through, so ads without media still render;
        // only media that reports video is skipped.
        if (nativeAd.mediaContent?.hasVideoContent() != true) {
            NativeAdView(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 10.dp),
                registerIconView = remember(nativeAdView) {
                    { admobIconView: ComposeView -> nativeAdView.setIconView(admobIconView) }
                }
            ) {
                NativeAdsDesignCardLambda(nativeAd = nativeAd).invoke()
            }
        }

    }
}
