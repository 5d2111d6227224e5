package com.velrovan.bibledarbyenfrancais.view

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Animation helpers that run in a coroutine scope: they move and scale the theme cards
// and update the shared counters.
val screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()
val center = Offset(0f, 0f)
val bottom = Offset(0f, screenHeight)

private const val animationDuration = 400

fun returnCenter(
    scope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    end: Int,
) {
    scope.launch {
        offsetY.animateTo(center.y, tween(durationMillis = 90))
    }
}

fun swipeTop(
    scope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    opcity:  Animatable<Float, AnimationVector1D>,
    end: Int,
) {
    scope.launch {
        launch { scale.animateTo(0.2f, tween(durationMillis = animationDuration)) }
        // Suspends for 200 ms while the card moves six screen heights up, and the steps below
        // start only after that.
        offsetY.animateTo(-screenHeight * 6, tween(animationDuration / 2))
        launch { opcity.animateTo(1f, tween(durationMillis = animationDuration)) }
        launch { scale.animateTo(1f, tween(durationMillis = animationDuration)) }
        launch { opcity.animateTo(0F, tween(durationMillis = animationDuration)) }
        launch { offsetY.animateTo(center.y, tween(durationMillis = animationDuration)) }
    }.let { _ ->
        scope.launch {
            // This coroutine starts straight away, not after the animation above, because the Job
            // from launch is only passed to let and never joined.
            when {
                // Counters grow only while below end, so they stop at end.
                end > incrementVariable.value -> incrementVariable.value++
            }
            when {
                end > tempNumber -> tempNumber++
            }
        }
    }
}

fun toptobottom(
    scope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    end: Int,
) {
    scope.launch{
        // Zero-duration tweens jump to bottom at scale 0 before the 1 s rise and 2 s growth.
        launch { scale.animateTo(0f, tween(durationMillis = 0)) }
        launch { offsetY.animateTo(bottom.y, tween(durationMillis = 0)) }
        launch { offsetY.animateTo(center.y, tween(1000)) }
        launch { scale.animateTo(1f, tween(durationMillis = 2000)) }

    }.let{
        // Starts alongside the block above, not after it.
        scope.launch{
            scale.animateTo(0.2f, tween(durationMillis = animationDuration))
        }
        scope.launch {
            when {
                // Counters shrink only while positive, so they never go below zero.
                incrementVariable.value > 0 -> incrementVariable.value--
            }
            when {
                tempNumber > 0 -> tempNumber--
            }
        }
    }
}
