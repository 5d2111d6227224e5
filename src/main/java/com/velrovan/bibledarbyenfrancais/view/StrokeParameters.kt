/*
 * Pairs a stroke colour with its width in Dp as one immutable value.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class StrokeParameters(
    val color:Color,
    val width:Dp
)
