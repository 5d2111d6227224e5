/*
 * Shows the native ad's body text at 15sp in the colour supplied by the caller.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsDesignBodyLambda(
    private val nativeAd: NativeAd,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        // A null body is shown as a hyphen, so the Text always has something to display.
        val body = nativeAd.body ?: "-"

        Text(
            text = body,
            color = textColor,
            fontSize = 15.sp
        )
    }
}
