/*
 * Shows a single Text with the R.string.yes resource, read through mainActivity's resources, in
 * white and extra bold at utils.default_fontSize converted by getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view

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

class CloseAppPopupYesLabel(
    private val mainActivity: MainActivity
    ) {
    @Composable
    operator fun RowScope.invoke() {
        // The size and font family match the no label, so only the colour and the extra-bold
        // weight tell the two answers apart.
        Text(
            text = mainActivity.resources.getString(R.string.yes),
            color = Color.White,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
