/*
 * Draws the cancel label for a button row: the label_cancel string in white bold text, sized at
 * utils.fontsizefortoppar in sp and set in the regular font resource.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun RowScope.CancelButtonLabel(mainActivity: MainActivity) {
    // The string comes from the activity's resources, so it follows that activity's current locale
    // configuration.
    val str = mainActivity.resources.getString(R.string.label_cancel)
    // The font family is not remembered, so it is rebuilt each time this composable runs.
    val fontFamily = FontFamily(Font(R.font.regular))
    Text(
        text = str,
        color = Color.White,
        fontSize = utils.fontsizefortoppar.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily
    )
}
