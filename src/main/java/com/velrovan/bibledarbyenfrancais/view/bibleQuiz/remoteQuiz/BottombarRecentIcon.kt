/*
 * Draws the recent tab icon of a bottom bar, choosing drawable and tint from shared Compose
 * states. Reading bottomIndex, darkMode and theme inside invoke makes it recompose whenever one of
 * them changes. Index 1 marks recent, beside 0 for home and 2 for pinned.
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

class BottombarRecentIcon(
    private val bottomIndex: MutableState<Int>,
    private val darkMode: MutableState<Boolean>,
    private val theme: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(
                id = if (bottomIndex.value == 1) R.drawable.recent_select
                else R.drawable.recent
            ),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.home_bottom_image.toFloat())),
            colorFilter = ColorFilter.tint(
                Color(
                    android.graphics.Color.parseColor(
                        if (darkMode.value) "#FFFFFF"
                        else if (bottomIndex.value == 1) theme.value else "#000000"
                    )
                )
            )
        )
    }
}
