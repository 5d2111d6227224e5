/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * maximum width. Each row is as tall as its tallest child. The layout always reports the full
 * maximum width and height of its constraints.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object Theme_Five_pagerFlowLayoutMeasurePolicy: MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        return layout(constraints.maxWidth, constraints.maxHeight) {
            val placeables = measurables.map { measurable ->
                measurable.measure(constraints)
            }
            // yPosition is the top of the current row, xPosition the next free spot in it, and
            // maxYPosition the tallest child so far in that row.
            var yPosition = 0
            var xPosition = 0
            var maxYPosition = 0

            placeables.forEach { placeable ->
                if (placeable.width + xPosition > constraints.maxWidth) {
                    xPosition = 0
                    yPosition += maxYPosition
                    maxYPosition = 0
                }

                placeable.placeRelative(xPosition, yPosition)
                xPosition += placeable.width
                if (maxYPosition < placeable.height) {
                    maxYPosition = placeable.height
                }
            }
        }
    }

}
