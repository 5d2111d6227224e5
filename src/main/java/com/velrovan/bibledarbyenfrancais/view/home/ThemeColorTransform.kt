/*
 * In dark mode the input colour passes through unchanged; otherwise it is replaced by the colour
 * parsed from theme.value.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

private class ThemeColorTransform(
    private val isDark: MutableState<Boolean>
) : (Color) -> Color {
    override fun invoke(inputColor: Color): Color =
        when {
            isDark.value -> inputColor
            else -> Color(android.graphics.Color.parseColor(theme.value))
        }
}
