package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.compose.ui.text.font.FontFamily

/**
 * A font offered by the verse editor: its label and the family it is drawn in.
 */
data class fontsetter(
    val text: String,
    val fontStyle: FontFamily
)
