package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

// A small circle whose colour and size animate with its selected state.
@Composable
fun IndicatorDot(
    selected: Boolean,
    color: Color
) {
    // Animate colour and size with tweens to add movement
    val colorAnimation by animateColorAsState(
        targetValue = if (selected) color.compositeOver(Color.White) else Color.LightGray,
        animationSpec = tween(durationMillis = 800) // Animation duration in milliseconds
    )

    // Uses the same 800 ms as the colour so size and colour finish together; a selected dot grows
    // from 5dp to 10dp.
    val sizeAnimation by animateDpAsState(
        targetValue = if (selected) 10.dp else 5.dp,
        animationSpec = tween(durationMillis = 800)
    )

    // Clip comes before background so the fill is drawn only inside the circle; the Box has no
    // content, so the background alone draws the dot.
    Box(
        modifier = Modifier
            .size(sizeAnimation)
            .clip(CircleShape)
            .background(colorAnimation)
    ) {}
}
