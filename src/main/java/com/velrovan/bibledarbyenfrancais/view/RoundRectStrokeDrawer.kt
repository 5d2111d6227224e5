/*
 * Draws a light gray stroked round rectangle using drawRoundRect's defaults: it covers the whole
 * DrawScope size and has a zero corner radius.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

private class RoundRectStrokeDrawer(val stroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) = canvas.run {
        drawRoundRect(color = Color.LightGray, style = stroke)
    }
}
