/*
 * Shows the localized change-book label as white text in the app's regular font, for use inside a
 * Row.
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

@Composable
internal fun RowScope.MenuScreenHomeChangeBookButton(mainActivity: MainActivity) {
    // The label is read through the activity's resources, so it follows that activity's current
    // locale configuration.
    Text(
        text = mainActivity.resources.getString(R.string.changebook), color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
