package com.velrovan.bibledarbyenfrancais

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

// The same as getNonScaledSp(value), called on the number.
@Composable
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(this)
