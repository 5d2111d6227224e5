/*
 * Draws the home tab icon of a bottom bar, choosing drawable and tint from three shared Compose
 * states. Because bottomIndex, darkMode and theme are read inside invoke, the icon recomposes
 * whenever any of them changes, so the caller only updates the states.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class BottombarHomeIcon(
    private val bottomIndex: MutableState<Int>,
    private val darkMode: MutableState<Boolean>,
    private val theme: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(
                id = if (bottomIndex.value == 0) R.drawable.home
                else R.drawable.home_notselect
            ),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.home_bottom_image.toFloat())),
            colorFilter = ColorFilter.tint(
                Color(
                    android.graphics.Color.parseColor(
                        if (darkMode.value) "#FFFFFF"
                        else if (bottomIndex.value == 0) theme.value else "#000000"
                    )
                )
            )
        )
    }
}
