package com.velrovan.bibledarbyenfrancais

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Text size in sp that ignores the system font scale, like Int.nonScaledSp
@Composable
fun getNonScaledSp(value: Int): TextUnit = (value.toFloat() / LocalDensity.current.fontScale).sp
