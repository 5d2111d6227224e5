/*
 * Supplies the label for a cancel button as a RowScope extension composable, so it can only be
 * called from a row or button content lambda; it shows the localized cancel string.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class CompletedPlansCancelButtonContent (
    private val mainActivity: MainActivity
) {
    @Composable
    fun RowScope.Content() {
        // Gray text stays readable on the white background that the delete confirmation's outlined
        // cancel button sets.
        Text(
            text = mainActivity.getString(R.string.label_cancel),
            color = Color.Gray,
            fontSize = getNonScaledSp(14),
            fontFamily = FontFamily(Font(R.font.regular))
        )

    }
}
