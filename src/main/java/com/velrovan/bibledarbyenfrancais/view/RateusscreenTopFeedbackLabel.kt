package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

internal class RateusscreenTopFeedbackLabel(private val theme : Color) {
    /**
     * The RowScope rowScope is unused; the label needs only the theme color given at construction.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = "Feedback",
            color = theme,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Bold
        )
    }

}
