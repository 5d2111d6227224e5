/*
 * Draws the recent tab caption: a fixed 5 dp gap, then the localized recent label in the regular
 * font. Only darkMode drives it, so the caption recolors on a dark mode toggle and stays the same
 * when the selected tab changes.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class BottombarRecentLabel(
    private val darkMode: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The gap comes before the text, so it separates the caption from whatever the calling
        // layout places above it.
        Spacer(modifier = Modifier.height(Dp(5f)))
        Text(
            text = stringResource(id = R.string.homescreen_bottom_recent),
            color = Color(
                android.graphics.Color.parseColor(
                    if (darkMode.value) "#FFFFFF"
                    else "#121212"
                )
            ),
            fontSize = getNonScaledSp(utils.text_size_14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
