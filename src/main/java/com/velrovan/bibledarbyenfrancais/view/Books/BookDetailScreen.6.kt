package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun BookDetailcardContent_shimmer(
    isDarkModeEnabled: Boolean
) {
    // The outer stops match, so the dimmer middle reads as a moving band with no hard edge at
    // either end.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f)
    )

    val transition = rememberInfiniteTransition(label = "")
    // Animates 0 to 1000 over one second and restarts at 0. The default restart mode means the
    // band sweeps one way only, jumping back at each cycle.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
        ), label = ""
    )
    // The gradient end follows the animation diagonally from the top-left, so the highlight slides
    // across. Reading translateAnim.value here recomposes every frame. The one brush is shared by
    // the border and every placeholder, each drawing it in its own bounds.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnim.value, y = translateAnim.value)
    )

    // utils.activity must be non-null whenever this composes, or each `!!` throws. Tablets get
    // 500dp height, other devices 300dp.
    Card(
        shape = RoundedCornerShape(10.dp),
        modifier = Modifier
            .height(if (utils.isTabDevice(utils.activity!!)) 500.dp else 300.dp)
            .fillMaxWidth(),
        backgroundColor = if (isDarkModeEnabled) Color.Black else Color.White,
        border = BorderStroke(2.dp, brush),
    ) {
        // The row weights 0.7, 0.2 and 0.1 add to 1 and split the padded height, roughly 210dp,
        // 60dp and 30dp on a 300dp card.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier
                .fillMaxSize()
                .padding(utils.size5to10.dp)
        ) {
            // Placeholder row for the "Book image" and "Book title" of the book detail screen.
            Row(
                modifier = Modifier.fillMaxWidth().weight(0.7f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Clip comes before background so the fill keeps the rounded corners.
                Spacer(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                        .weight(0.3f)
                        .fillMaxSize()
                )
                // Takes 0.7 of the row beside the 0.3 image block.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.7f)
                        .padding(
                            start = if (utils.isTabDevice(utils.activity!!)) 35.dp else 25.dp, top = if (utils.isTabDevice(utils.activity!!)) 25.dp else 10.dp,
                            end = 0.dp, bottom = 0.dp
                        ),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    repeat(4) {
                        // Narrowing widths of 0.9, 0.7, 0.5 and 0.3 of the column mimic text lines
                        // of falling length.
                        val widthFraction = when (it) {
                            0 -> 0.9f
                            1 -> 0.7f
                            2 -> 0.5f
                            else -> 0.3f
                        }
                        Spacer(
                            Modifier
                                .height(utils.size15.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .fillMaxWidth(widthFraction)
                                .background(brush)
                        )

                    }

                }

            }
            // Row 2: Buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.2f)
                    .padding(vertical = utils.size5to10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Three button placeholders, 100dp wide, or 200dp on tablets.
                repeat(3) { index ->
                    var spacerWidth = 100
                    if (utils.isTabDevice(utils.activity!!)) {
                        spacerWidth = 200
                    }
                    Spacer(
                        Modifier
                            .width(spacerWidth.dp)
                            .height(utils.size30.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .fillMaxWidth(0.9f)
                            .background(brush)
                    )
                }
            }

            // Row 3: Chapter Number Row
            // Placeholder for the chapter information
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    Modifier
                        .width(
                            (if (utils.isTabDevice(utils.activity!!)) 200 else 100).dp
                        )
                        .height(utils.size20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth(0.9f)
                        .background(brush)
                )
            }
        }
    }
}
