/*
 * Draws one 90 dp square swatch of a theme color grid, for the color at index in
 * utils.color_popup. A swatch whose color equals the shared theme value is drawn with
 * ThemeColorCardContent inside, and every other swatch is empty. While isDark is true, tapping any
 * swatch only shows a toast. Otherwise the tap writes the color into theme and saves it through
 * utils.sharedHelper under the utils.theme key, and tapping an unselected swatch also updates
 * themeStatusBar.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ThemeColorItem(
    private val mainActivity: MainActivity,
    private val isDark: MutableState<Boolean>,
    private val themeStatusBar: MutableIntState
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // This is a plain string equality check, so the same color written in another letter case
        // or format does not count as selected.
        val isThemeColor = theme.value == utils.color_popup[index]

        if (isThemeColor) {
            val cardShape = RoundedCornerShape(5.dp)
            // parseColor throws IllegalArgumentException on text it cannot read, so every
            // utils.color_popup entry must be a color string that Android accepts.
            val cardBackgroundColor = Color(android.graphics.Color.parseColor(utils.color_popup[index]))
            val cardModifier = Modifier
                .padding(10.dp)
                .size(90.dp)
            // The lambda is remembered by mainActivity and index only. It reads isDark.value when
            // it runs, so it sees the current night mode state without being rebuilt.
            val onClickValue: () -> Unit = remember(mainActivity, index) {
                {
                    // The theme color is locked while night mode is on
                    if (isDark.value) {
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode))
                    } else {
                        // Writing theme.value recomposes its readers, so this swatch and the newly
                        // tapped one switch branches. The same string is then saved, so the stored
                        // theme and the shown theme match.
                        theme.value = utils.color_popup[index]
                        utils.sharedHelper.putString(mainActivity, utils.theme, utils.color_popup[index])
                    }
                }
            }
            Card(
                modifier = cardModifier.clickable(onClick = onClickValue),
                shape = cardShape,
                backgroundColor = cardBackgroundColor,
                content = { ThemeColorCardContent(mainActivity)() }
            )

        } else {

            val cardShape = RoundedCornerShape(5.dp)
            val cardBackgroundColor = Color(android.graphics.Color.parseColor(utils.color_popup[index]))
            val cardModifier = Modifier
                .padding(10.dp)
                .size(90.dp)
            val onClickValue: () -> Unit = remember(mainActivity, index) {
                {
                    if (isDark.value) {
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode))
                    } else {
                        theme.value = utils.color_popup[index]
                        // The new theme color is turned into an ARGB int for the status bar.
                        // Tapping the swatch that is already selected skips this step, so
                        // themeStatusBar keeps its value.
                        themeStatusBar.intValue =
                            if (isDark.value) {
                                android.graphics.Color.parseColor("#000000")
                            } else {
                                android.graphics.Color.parseColor(theme.value)
                            }

                        utils.sharedHelper.putString(mainActivity, utils.theme, utils.color_popup[index])
                    }
                }
            }

            // Unlike the selected swatch, this card has empty content and shows only its
            // background color.
            Card(
                shape = cardShape,
                backgroundColor = cardBackgroundColor,
                modifier = cardModifier.clickable(onClick = onClickValue),
                content = { }
            )
        }
    }

}
