package com.velrovan.bibledarbyenfrancais

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// A size in dp that shrinks as the system font scale grows, so spacing keeps pace with
// getNonScaledSp text.
@Composable
fun getNonScaledDp(value: Int): Dp = (value.toFloat() / LocalDensity.current.fontScale).dp
