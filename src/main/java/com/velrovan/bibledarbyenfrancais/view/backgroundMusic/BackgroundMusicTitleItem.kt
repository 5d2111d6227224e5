/*
 * Draws the bold "Music" heading for the background music section with 12dp padding, white on the
 * dark theme and black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class BackgroundMusicTitleItem(
    val isDark: Boolean
) {

    @Composable
    operator fun invoke() {
        // The label is a fixed literal rather than a string resource. The font family comes from
        // R.font.regular, and FontWeight.Bold asks for bold rendering of that family.
        Text(
            text = "Music",
            modifier = Modifier
                .padding(utils.size12.dp),
            color = if (isDark) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.size18),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

}
