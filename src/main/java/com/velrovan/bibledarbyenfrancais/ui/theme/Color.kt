package com.velrovan.bibledarbyenfrancais.ui.theme

import androidx.compose.ui.graphics.Color

// Border and label of the retry buttons.
val fer = Color(0xFF3E54AF)
// Scrim behind sheets and popups.
val shadow = Color(0x99000000)
val blue1 = Color(0xFF1E88E5)
val blue3 = Color(0xFF90CAF9)
val dropdowncolor = Color(0xFFF2F4FB)

// Backgrounds of the library cards, one to six.
val one = Color(0xFFFFE0B2)
val two = Color(0xFFC8E6C9)
val three = Color(0xFFBBDEFB)
val four = Color(0xFFF8BBD0)
val five = Color(0xFFD1C4E9)
val six = Color(0xFFB2EBF2)

val primaryColor = Color(0xFF3E54AF)
val primaryDarkColor = Color(0xFF043153)
