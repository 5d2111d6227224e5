/*
 * Renders the fourth page body by handing the dark flag, theme color and background unchanged to
 * PageOne.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PageFourBody {
    @Composable
    operator fun invoke(isDark: Boolean, theme: Color, backgroundColor: Color) {

        PageOne(
            isDark = isDark,
            theme = theme,
            background = backgroundColor
        )

    }
}
