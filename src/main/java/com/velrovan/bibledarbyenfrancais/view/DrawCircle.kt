/*
 * Draws a filled circle with a drop shadow on the DrawScope's canvas. The Compose Paint is
 * unwrapped to the platform paint so that setShadowLayer can take the Shadow's blur radius, x and
 * y offset and colour before the circle is drawn.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

// A filled circle that casts the given shadow
fun DrawScope.drawCircle(color: Color, shadow: Shadow, radius: Float, center: Offset) {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.color = color
        paint.asFrameworkPaint().setShadowLayer(shadow.blurRadius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
        canvas.drawCircle(center, radius, paint)
    }
}
