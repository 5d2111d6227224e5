package com.velrovan.bibledarbyenfrancais

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

// The app's text fonts in their weights, and Montserrat for notification texts.
val Poppins = FontFamily(
    Font(R.font.light, FontWeight.Light),
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.bold, FontWeight.Bold)
)

val MontserratFamily = FontFamily(Font(R.font.montserrat))
