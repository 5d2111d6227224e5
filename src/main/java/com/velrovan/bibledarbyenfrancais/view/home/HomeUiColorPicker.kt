/*
 * Picks between a dark and a light color by reading the shared isDark flag on every call, so later
 * toggles change which color it returns.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class HomeUiColorPicker(
    private val isDark: MutableState<Boolean>,
) : Function2<Color, Color, Color> {

    override fun invoke(darkColor: Color, lightColor: Color): Color {
        return if (isDark.value) {
            darkColor
        } else {
            lightColor
        }
    }
}
