/*
 * Draws one timeline marker on a Compose Canvas, picking by NodeType which SingleNodeDrawings
 * helpers to run with a shared half-width size and a capped line height.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TimelineView {
    /**
     * Picks the drawing branch that SingleNode runs; SPACER is the only type that draws no node
     * circle.
     */
    enum class NodeType { FIRST, MIDDLE, LAST, SPACER }

    @Composable
    fun SingleNode(
        color: Color,
        nodeType: NodeType,
        width: Float,
        modifier: Modifier = Modifier,
        isFirst: Boolean = false,
        isDarkMode: Boolean = false
    ) {
        Canvas(
            modifier = modifier
                .fillMaxHeight()
                .width((width / 2).dp)
        ) {
            val size = width / 2
            // Three quarters of size, capped at 40: width 80 gives size 40 and a line height of
            // 30, while width 120 gives size 60 and 45, capped to 40.
            val lineHeight = (size * 0.75f).coerceAtMost(40f)

            with(SingleNodeDrawings) {
                when (nodeType) {
                    NodeType.FIRST -> {
                        drawNodeCircle(isFirst, color, size)
                        drawBottomLine(isDarkMode, color, lineHeight, size)
                    }
                    // Later draws paint over earlier ones, so here the circle lies on top of the
                    // top line.
                    NodeType.MIDDLE -> {
                        drawTopLine(isDarkMode, color, lineHeight, size)
                        drawNodeCircle(isFirst, color, size)
                    }
                    NodeType.LAST -> {
                        drawTopLineLast(isDarkMode, color, lineHeight, size)
                        // The last node's circle is given size plus 4 rather than size.
                        drawNodeCircle(isFirst, color, size + 4)
                    }
                    NodeType.SPACER -> {
                        drawSpacerLine(isDarkMode, color, lineHeight)
                    }
                }
            }
        }
    }
}
