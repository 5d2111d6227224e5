/*
 * Shows the share_as_image string as a Text inside a Row, in the regular font at
 * utils.default_fontSize.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp

@Composable
fun RowScope.ShareAsImageLabel(mainActivity: MainActivity) {
    // Reading through the activity's resources picks the string for the device's current locale.
    val text = mainActivity.getResources().getString(R.string.share_as_image)
    // The FontFamily is rebuilt on every recomposition because it is not held in remember.
    val fontFamily1 = FontFamily(Font(R.font.regular))
    Text(
        text = text,
        fontFamily = fontFamily1,
        fontSize = utils.default_fontSize.nonScaledSp
    )
}
