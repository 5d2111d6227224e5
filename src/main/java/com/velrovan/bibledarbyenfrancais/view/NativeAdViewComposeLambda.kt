/*
 * Pairs a composable that takes a NativeAdView with the view itself, so invoke() later renders
 * that content using the stored view.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewComposeLambda(
    private val content: @Composable (NativeAdView) -> Unit,
    private val view: NativeAdView
) {
    @Composable
    operator fun invoke() {
        content(view)
    }
}
