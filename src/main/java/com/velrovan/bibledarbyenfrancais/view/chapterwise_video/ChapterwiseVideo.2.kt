package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.search.shimmerEffect

/**
 * Loading placeholder for a chapter video card. baseColor only tints the static bars and the video
 * part; the moving shimmer uses fixed colours.
 */
@Composable
fun ChapterWiseVideoShimmer(baseColor: Color) {
    // Two-stop gradient shared by both bars and the video part, so all placeholder shapes match.
    val shimmerColors = listOf(baseColor, Color.White)
    Card(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        shape = RoundedCornerShape(
            topStart = 6.dp,
            bottomStart = 6.dp,
            topEnd = 6.dp,
            bottomEnd = 6.dp,
        ),
        elevation = 5.dp
    ) {
        // shimmerEffect comes before padding, so the White/DarkGray/White sweep (1200 ms, linear)
        // covers the whole row, padding included.
        Row(
            modifier =
            Modifier
                .shimmerEffect(
                    listOf(Color.White, Color.DarkGray, Color.White),
                    tween(
                        durationMillis = 1200,
                        easing = LinearEasing
                    )
                )
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text bars whatever width is left after the video part at the
            // row's end.
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Clip comes before background, so the gradient is drawn inside the rounded shape.
                Box(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            brush = Brush.horizontalGradient(colors = shimmerColors)
                        )
                        .width(60.dp)
                        .height(15.dp),content = {}
                )
                Box(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            brush = Brush.horizontalGradient(colors = shimmerColors)
                        )
                        .width(100.dp)
                        .height(15.dp),content = {}
                )
            }

            VideoPartShimmer(80, 150, shimmerColors)
        }
    }
}
