package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R

// Shimmer box with a gradient background, a dark overlay and a circled play icon in the centre.
@Composable
fun VideoPartShimmer(boxHeight: Int, boxWidth: Int, gradientColor: List<Color>) {
    // Clip comes before background so the gradient gets the rounded corners. The gradient needs at
    // least two colours.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .height(boxHeight.dp)
            .background(brush = Brush.horizontalGradient(gradientColor))
            .width(boxWidth.dp)
    ) {
        // This fills the outer box's fixed size, dimming the gradient to 60% black.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(.6f))
        ) {
            // This box has no size of its own, so the ring wraps the 25dp icon.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .border(2.dp, Color.White, CircleShape)

            ) {
                // Padding comes after size, so the glyph draws in 15dp inside a 25dp box, which
                // keeps it clear of the ring. The null description makes screen readers skip the
                // icon.
                Icon(
                    painter = painterResource(id = R.drawable.play),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(5.dp),
                    tint = Color.White
                )
            }

        }
    }
}
