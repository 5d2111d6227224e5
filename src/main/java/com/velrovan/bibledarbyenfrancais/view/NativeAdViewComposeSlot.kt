/*
 * Pairs a composable that expects a NativeAdView with that view, and on invocation calls the
 * composable with it.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable

import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewComposeSlot(private val content: @Composable (NativeAdView) -> Unit, private val view: NativeAdView) {
    @Composable
    operator fun invoke() {
        content(view)
    }
}
