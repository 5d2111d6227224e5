package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.search.shimmerEffect

// Draws one dot per step after `from` up to `to`, placed along the bar's width relative to `min`.
private fun ContentDrawScope.drawSeekBarDots(showDots: Boolean, from: Long, to: Long, min: Long, dotColor: Color, dotSize: Dp) {
    // Content is drawn first so the dots sit on top of the bar rather than under it.
    drawContent()
    if (showDots) {
        // Nothing is drawn when from >= to. With min = 0, to = 4 and a 400px width, index 1 lands
        // at x = 100 and index 4 at x = 400, the right edge.
        for (index in from + 1..to) {
            val x = (index.toFloat() - min) / (to - min) * size.width
            // Only x is replaced, so every dot stays on the bar's vertical centre.
            drawCircle(
                color = dotColor,
                radius = dotSize.toPx() / 2,
                center = center.copy(x = x)
            )
        }
    }
    return
}

@Composable
fun RelatedVideoShimmer(color: Color) {
    val colors = listOf(color, Color.White)
    // Half the screen width in whole dp, truncated; a 411dp screen gives 205.
    val screenWidth = LocalConfiguration.current.screenWidthDp / 2
    Column(
        modifier = Modifier
            .shimmerEffect(
                listOf(
                    Color.Transparent,
                    Color.Gray,
                    Color.Transparent
                )
            )
            .width(screenWidth.dp)
            .padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Receives a quarter and a half of the screen width.
        VideoPartShimmer(screenWidth / 2, screenWidth, colors)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(7.dp), contentAlignment = Alignment.TopStart
        ) {
            // Two placeholder bars share one row, pinned to opposite ends.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .clip(RoundedCornerShape(10.dp))
                    .background(brush = Brush.horizontalGradient(colors))
                    .width(70.dp)
                    .height(10.dp)
            )
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .clip(RoundedCornerShape(10.dp))
                    .background(brush = Brush.horizontalGradient(colors))
                    .width(40.dp)
                    .height(10.dp)
            )
        }
    }
}
