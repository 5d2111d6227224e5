/*
 * Shows the save label as white text. Being a RowScope extension, it can only be called inside a
 * Row; it reads the string from the activity's resources and its size from getNonScaledSp applied
 * to utils.textcontent.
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

@Composable
fun RowScope.SaveButtonText(mainActivity : MainActivity){
    // The string is looked up through the activity's resources, so it follows the current locale
    // configuration.
    Text(mainActivity.resources.getString(R.string.save),
        color = Color.White,
        fontSize = getNonScaledSp(utils.textcontent),
        fontFamily = FontFamily(Font(R.font.regular)))
}
