/*
 * Sets the Material typography default to the R.font.regular family, and exposes a R.font.medium
 * family for text that asks for it.
 */
package com.velrovan.bibledarbyenfrancais.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.R

val myCustomFont = FontFamily(Font(R.font.medium))

val Typography = Typography(defaultFontFamily = FontFamily(Font(R.font.regular)))
