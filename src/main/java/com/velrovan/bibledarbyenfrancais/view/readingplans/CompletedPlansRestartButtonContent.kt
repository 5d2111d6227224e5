/*
 * Supplies the label for a restart-plan button as a RowScope extension composable, usable only
 * inside a row or button content lambda.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class CompletedPlansRestartButtonContent(
    private val mainActivity: MainActivity
) {
    @Composable
    fun RowScope.Content() {
        // White extra-bold text needs a dark or colored button background to stay readable, unlike
        // the gray cancel label.
        Text(
            text = mainActivity.getString(R.string.restartplan),
            color = Color.White,
            fontSize = getNonScaledSp(14),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )

    }
}
