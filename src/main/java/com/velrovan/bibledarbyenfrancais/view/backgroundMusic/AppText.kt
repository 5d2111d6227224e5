package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// Button label in the app's regular font; the size does not follow the system font scale.
@Composable
fun AppText(s: String, fontsize: Int, font: FontWeight, textcolor: Color) {
    Text(
        text = s,
        color = textcolor,
        fontSize = getNonScaledSp(fontsize),
        fontWeight = font,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
