/*
 * Renders one timeline node for index it, with a theme-colored circle, a solid gray line and an
 * empty info slot.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse

class ThemeEightTimelineItem {
    @Composable
    operator fun invoke(it : Int,theme: Color) {


        // Only index 10 is marked LAST; every other index, 0 included, is FIRST, so no node takes
        // a middle position.
        TimelineNode(
            position = if (it==10) {
                // The line gradient uses the same start and end color, so it draws as plain gray.
                TimelineNodePosition.LAST
            } else {
                TimelineNodePosition.FIRST
            },
            circleParameters = CircleParametersDefaults.circleParameters(backgroundColor = theme),
            lineParameters = LineParametersDefaults.linearGradient(
                startColor = Color(0xFF4D4D4D), endColor = Color(0xFF4D4D4D)
            ),
            info = {
        },
            verse = verse(0, 0, 0, 0, ""),
            pearlstheme = false
        )

    }
}
