/*
 * Draws a bold, centred "Restore Purchase" text across the whole row, in a colour that contrasts
 * with the theme.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Displays the "Restore Purchase" label.
 *
 * @param isDark Flag indicating whether dark theme is active.
 */
@Composable
fun RowScope.RestorePurchaseLabel(isDark: Boolean) {
    // As a RowScope extension this can only be called inside a Row; the text is white in dark
    // theme and black otherwise.
    SharedTextComponent(
        text = "Restore Purchase",
        modifier = Modifier.fillMaxWidth(),
        color = if (isDark) Color.White else Color.Black,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
