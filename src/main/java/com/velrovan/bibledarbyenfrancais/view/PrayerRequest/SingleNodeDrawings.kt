/*
 * Draws the parts of a vertical timeline node with extension functions on DrawScope: an arc around
 * the node, line segments above and below it, and a spacer line between nodes. Each function works
 * from the current drawing area's size and centres its strokes on the horizontal midpoint. Dashed
 * variants build dashes by moving a start and end point along the y axis in fixed steps. The
 * functions share no state, so each call is independent and callers can use them in any order.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object SingleNodeDrawings {
    /**
     * Draws nothing unless isChecked is true. The oval's left edge is at the horizontal midpoint
     * and its top at y 0, so the arc sits right of centre. In Compose 90 degrees points down and
     * sweeps run clockwise, so the 100 degree sweep runs from the oval's bottom to just past its
     * left end.
     */
    fun DrawScope.drawNodeCircle(
        isChecked: Boolean,
        color: Color,
        radius: Float
    ) {
        val center = Offset(size.width / 2, size.height.div(2))
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 20f)
        if (isChecked) {
            // Dashed arc starting at the top centre of the node
            val dash = 5.dp.toPx()
            val space = 2.dp.toPx()
            val strokeWidth = 2.dp.toPx()

            // The Rect wrapper only hands back the same 45 by 20 dp size, so its offset does not
            // move the arc.
            drawArc(
                color = color,
                startAngle = 90f,
                sweepAngle = 100f,
                useCenter = false,
                topLeft = Offset(size.width / 2, 0f),
                size = Size(
                    45.dp.toPx(),
                    20.dp.toPx()
                ).let { Rect(
                    Offset(size.width / 2, size.height / 5),
                    it
                ) }.size,
                style =  Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Butt,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, space), 20f)
                )
            )
        }
    }

    /**
     * Draws a vertical line over the full height at the horizontal centre. In dashed mode the line
     * is inset by half the stroke width at both ends.
     */
    fun DrawScope.drawSpacerLine(
        isDashed: Boolean,
        color: Color,
        width: Float
    ) {
        val center = Offset(size.width / 2, 0f)
        val end = Offset(center.x, size.height)

        if (isDashed) {
            val dashWidth = width * 3
            val spaceWidth = width / 2
            val startPoint = center.plus(Offset(0f, spaceWidth))
            val endPoint = end.minus(Offset(0f, spaceWidth))
            // Worked example: width 4 and height 100 give 12 px dashes and a span from y 2 to y 98
            // (96 px), so (96 - 12) / 16 = 5.25, truncated to 5.
            val totalNumberOfDashes =
                ((endPoint.y - startPoint.y - dashWidth) / (dashWidth + width)).toInt()
            // Spread the dashes evenly over the available height
            val remainingSpace = (endPoint.y - startPoint.y) * 4 / ((totalNumberOfDashes * 4f) + 3) / 4
            // remainingSpace works out to span / (4n + 3). Six dashes of three units plus five
            // gaps of one unit fill the span exactly: with 96 px and n = 5 a unit is about 4.17 px
            // and a dash about 12.5 px.
            val remainingSpaceInBetweenOfDashes = remainingSpace * 3f

            var point1 = startPoint.copy()
            var point2 = point1.plus(Offset(0f, remainingSpaceInBetweenOfDashes))
            val step = remainingSpaceInBetweenOfDashes + remainingSpace
            repeat(totalNumberOfDashes) {
                drawLine(
                    color = color,
                    start = point1,
                    end = point2,
                    strokeWidth = width
                )
                point1 = point1.plus(Offset(0f, step))
                point2 = point2.plus(Offset(0f, step))
            }
            // This closing dash is the (n + 1)th and ends on endPoint. When n is 0 it covers the
            // whole span.
            drawLine(
                color = color,
                start = point1,
                end = point2,
                strokeWidth = width
            )

        } else {
            drawLine(
                start = center,
                end = end,
                color = color,
                strokeWidth = width,
            )
        }

    }

    /**
     * The line runs from the top edge to 13 px below the bottom of the drawing area, so it carries
     * on past the node's own height.
     */
    fun DrawScope.drawTopLine(
        isDashed: Boolean,
        color: Color,
        width: Float,
        circleRadius: Float
    ) {
        val center = Offset(size.width / 2, 0f)
        val end =
            Offset(
                center.x,
                size.height.plus(13)
            )
        if (isDashed) {

            val dashWidth = width * 3
            val space = width / 2
            val startPoint = center.copy(x = center.x, y = space)
            val endPoint = startPoint.copy(
                x = startPoint.x,
                y = startPoint.y + dashWidth
            )
            var point1 = startPoint
            var point2 = endPoint
            val step = width + dashWidth
            // Dashes are dashWidth long with gaps equal to width: a width of 4 gives 12 px dashes
            // every 16 px. Dashed strokes are always 2 dp wide, while the solid line uses width.
            while (point2.y < end.y) {
                drawLine(
                    color = color,
                    start = point1,
                    end = point2,
                    strokeWidth = 2.dp.toPx()
                )
                point1 = point1.plus(Offset(0f, step))
                point2 = point2.plus(Offset(0f, step))
            }
            // The closing segment runs from the last dash start to end, which cuts the final dash
            // off at end.
            drawLine(
                color = color,
                start = point1,
                end = end,
                strokeWidth = 2.dp.toPx()
            )
        } else {
            drawLine(
                start = center,
                end = end,
                color = color,
                strokeWidth = width,
            )
        }
    }

    /**
     * Same dash logic as drawTopLine, but the line always stops at y 23 px, whatever the height.
     */
    fun DrawScope.drawTopLineLast(
        isDashed: Boolean,
        color: Color,
        width: Float,
        circleRadius: Float
    ) {
        val center = Offset(size.width / 2, 0f)
        val end = Offset(center.x, 23f)
        if (isDashed) {

            val dashWidth = width * 3
            val space = width / 2
            val startPoint = center.copy(x = center.x, y = space)
            val endPoint = startPoint.copy(
                x = startPoint.x,
                y = startPoint.y + dashWidth
            )
            var point1 = startPoint
            var point2 = endPoint
            val step = width + dashWidth
            while (point2.y < end.y) {
                drawLine(
                    color = color,
                    start = point1,
                    end = point2,
                    strokeWidth = 2.dp.toPx()
                )
                point1 = point1.plus(Offset(0f, step))
                point2 = point2.plus(Offset(0f, step))
            }
            drawLine(
                color = color,
                start = point1,
                end = end,
                strokeWidth = 2.dp.toPx()
            )
        } else {
            drawLine(
                start = center,
                end = end,
                color = color,
                strokeWidth = width,
            )
        }
    }

    /**
     * Starts 3 px above the node circle's bottom (half height plus radius). For example, height
     * 100 and radius 10 give y 57. Only the dashed case draws anything.
     */
    fun DrawScope.drawBottomLine(
        isDashed: Boolean,
        color: Color,
        width: Float,
        circleRadius: Float
    ) {
        val center = Offset(
            size.width / 2,
            (size.height.div(2) + (circleRadius)).minus(3)
        )
        val end = Offset(
            center.x,
            size.height
        )
        if (isDashed) {
            val dashWidth = width * 3
            val space = width / 2

            // Dashes are laid out from the bottom edge upwards
            val startPoint = Offset(center.x, end.y - space - dashWidth)
            val endPoint = Offset(center.x, end.y - space)
            var point1 = startPoint
            var point2 = endPoint
            val step = Offset(0f, width + dashWidth)

            // Steps upward from the bottom edge. With width 4 and height 100 the first dash spans
            // y 86 to 98 and each later one sits 16 px higher.
            while (point1.y > center.y) {
                drawLine(
                    color = color,
                    start = point1,
                    end = point2,
                    strokeWidth = width
                )
                point1 = point1.minus(step)
                point2 = point2.minus(step)
            }
            // Joins the start point to the lowest undrawn dash end, filling the top gap with one
            // segment.
            drawLine(
                color = color,
                start = center,
                end = point2,
                strokeWidth = width
            )
        }
    }
}
