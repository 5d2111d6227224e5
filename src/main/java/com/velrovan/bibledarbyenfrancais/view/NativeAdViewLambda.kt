/*
 * Holds a parameterless composable so it can be passed around and rendered later through invoke().
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable

class NativeAdViewLambda(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
