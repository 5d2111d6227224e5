package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Sizes an auto-resizing text may take, from max down to min by step.
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp
)
