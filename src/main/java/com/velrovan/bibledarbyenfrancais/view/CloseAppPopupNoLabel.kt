/*
 * Shows a single Text with the R.string.no resource, read through mainActivity's resources, in
 * light gray at utils.default_fontSize converted by getNonScaledSp, using the regular font.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class CloseAppPopupNoLabel(
    private val mainActivity: MainActivity
    ) {
    @Composable
    operator fun RowScope.invoke() {
        // Light gray with normal weight sets this label apart from the yes label, which is white
        // and extra bold.
        Text(
            text = mainActivity.resources.getString(R.string.no) ,
            color = Color.LightGray,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
