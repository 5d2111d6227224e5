/*
 * Adapts a composable top bar that takes a Color into a no-argument composable call that always
 * passes black.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class AudioDetailBookNameLambda(
    private val audioDetailTopBar: @Composable
        (Color) -> Unit
) {
    @Composable
    operator fun invoke() {
        audioDetailTopBar(Color.Black)
    }
}
