package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Horizontal seek bar that grows while dragged and reports drag and tap positions as values.
@Composable
fun SeekBar(
    value:Long,
    minimumValue:Long,
    maximumValue:Long,
    onDragStart:(Long) -> Unit,
    onDrag:(Long) -> Unit,
    onDragEnd:() -> Unit,
    activeColor:Color,
    inactiveColor:Color,
    modifier:Modifier = Modifier,
    handleColor:Color = activeColor,
    thumbSize:Dp = 6.dp,
    shape:Shape = RectangleShape,
    isEnabled:Boolean = false
){
    val sizeState = remember {
        MutableTransitionState(false)
    }

    // Bar height animates from thumbSize to 5 dp taller while a drag is active, for example 6 dp
    // to 11 dp.
    val seekBarHeight = updateTransition(sizeState).animateDp(
        label = "",
        transitionSpec = { spring(stiffness = Spring.StiffnessLow) },
        targetValueByState = {isSeeking:Boolean ->
            if (isSeeking) thumbSize + 5.dp else thumbSize
        }
    )

    Box(
        modifier = modifier
            .pointerInput(minimumValue, maximumValue) {
                // A reversed range installs no drag handling. The range keys restart this block
                // whenever the bounds change.
                if (maximumValue < minimumValue) return@pointerInput
                // Accumulated drag distance in value units; whole units are reported to onDrag
                var isPaused = 0f
                detectHorizontalDragGestures(
                    onDragStart = { sizeState.targetState = true },
                    onDragEnd = {
                        sizeState.targetState = false
                        isPaused = 0f
                        onDragEnd()
                    },
                    onDragCancel = {
                        sizeState.targetState = false
                        isPaused = 0f
                        onDragEnd()
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        isPaused += dragAmount / size.width * (maximumValue - minimumValue)
                        if (isPaused !in -1f..1f) {
                            // onDrag receives a whole-unit change since the last report, not an
                            // absolute value. It fires only once the total exceeds one unit either
                            // way.
                            onDrag(isPaused.toLong())
                            // Drop the whole units just reported and keep the fractional
                            // remainder, so slow drags still add up. For example, 2.7 sends
                            // onDrag(2) and leaves 0.7.
                            isPaused -= isPaused.toLong().toFloat()
                        }
                    },
                )
            }
            .pointerInput(minimumValue, maximumValue) {
                if (maximumValue < minimumValue) return@pointerInput
                // A press reports the absolute value under the finger. For example, x = 150 on a
                // width of 300 with range 0..1000 gives 500.
                detectTapGestures(
                    onPress = { offset ->
                        onDragStart(
                            (offset.x / size.width * (maximumValue - minimumValue) + minimumValue).toLong()
                        )
                    },
                    onTap = { onDragEnd.invoke() },
                )
            }
            .drawWithContent {
                // Content is drawn first so the handle circle sits above both bars.
                drawContent()
                if (isEnabled) {
                    // Fraction of the range already passed. For example, value 30 in 0..120 gives
                    // 0.25.
                    val fraction = (value - minimumValue).toFloat() / (maximumValue - minimumValue)
                    drawCircle(
                        color = handleColor,
                        radius = thumbSize.toPx(),
                        center = Offset(x = size.width * fraction, y = size.height / 2)
                    )
                }
            }
            .height(50.dp)) {

        Spacer(
            modifier = Modifier
                .height(seekBarHeight.value)
                .fillMaxWidth()
                .background(color = inactiveColor, shape = shape)
                .align(Alignment.Center)
        )

        // Aligned to the start so the active part grows left to right over the full-width inactive
        // bar.
        Spacer(
            modifier = Modifier
                .height(seekBarHeight.value)
                .fillMaxWidth(fraction = (value.toFloat() - minimumValue) / (maximumValue - minimumValue))
                .background(color = activeColor, shape = shape)
                .align(Alignment.CenterStart)
        )
    }
}
