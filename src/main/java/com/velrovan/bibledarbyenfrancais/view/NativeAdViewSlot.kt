/*
 * Holds a parameterless composable and runs it when this object is invoked.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable

class NativeAdViewSlot(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
