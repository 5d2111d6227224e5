/*
 * Holds the settings of a red-and-white shine and the clock that moves it.
 * rememberShimmerAnimation returns a State whose value climbs from 0 to 1000 and then starts
 * again. A caller can read that value to shift a brush built from shimmerColors,
 * widthOfShadowBrush and angleOfAxisY.
 */
package com.velrovan.bibledarbyenfrancais.commonUI

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

// The moving shine of the "New" badge (see NewModuleIndicator).
class IndicatorshimmerAnimation {
    val widthOfShadowBrush = 200f
    val angleOfAxisY = 270
    val shimmerColors = listOf(
        Color.Red.copy(alpha = 0.9f),
        Color.White.copy(alpha = 0.6f),
        Color.Red.copy(alpha = 0.9f)
    )

    /**
     * Must be called from a composable. The transition is remembered, so it keeps running across
     * recompositions instead of restarting.
     */
    @Composable
    fun rememberShimmerAnimation(): State<Float> {
        val transition = rememberInfiniteTransition(label = "shimmer")
        // The value moves linearly over 1500 ms, so at 750 ms it reads 500. After 1000 it jumps
        // straight back to 0.
        return transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmer"
        )
    }
}
