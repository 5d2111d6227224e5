/*
 * Maps a theme color: in dark mode it is returned unchanged; otherwise parseColor reads the string
 * in theme.value instead.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

private class ThemeColorMapper(
    private val isDark: MutableState<Boolean>,

    ) : (Color) -> Color {
    override fun invoke(themeColor: Color): Color =
        if (isDark.value) themeColor else Color(android.graphics.Color.parseColor(theme.value as String))
}
