package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.delay

// Tracks the playback position and duration of the background music player and
// lets the listener seek, either by tapping a drawn bar or with a slider.
@Composable
fun Progressbar(
    isCircle: Boolean
) {
    var progress by remember { mutableStateOf(0L) }
    var duration by remember { mutableStateOf(0L) }

    // Polls the player every 100 ms while this composable is active
    LaunchedEffect(utils.BM_temp_exoPlayer) {
        // This loop stops only when it is cancelled, on leaving composition or a key change. The
        // cancellation lands at delay.
        while (true) {
            progress = utils.BM_temp_exoPlayer!!.currentPosition
            duration = utils.BM_temp_exoPlayer!!.duration
            delay(100)
        }
    }

    // Duration is checked before dividing so that a zero or negative value gives 0 instead of a
    // NaN or negative fraction. For example, 30000 of 120000 gives 0.25.
    val progressFraction = if (duration > 0) {
        progress.toFloat() / duration.toFloat()
    } else 0f


    if (isCircle) {
        val canvasHeight = 12.dp
        Box(
            modifier = Modifier
                .height(canvasHeight)
                .fillMaxWidth()
                .background(Color.Transparent)
                .offset(x = 0.dp, y = 10.dp)
                .pointerInput(Unit) {
                    detectTapGestures { offset ->
                        val fraction = offset.x / size.width
                        // Tap x is mapped linearly onto the duration. A tap at 150 px of 300 px
                        // with duration 200000 seeks to 100000.
                        val newTime = (fraction * duration).toLong()
                        utils.BM_temp_exoPlayer!!.seekTo(newTime)
                    }
                }
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                val canvasWidth = size.width
                val center = Offset(canvasWidth * progressFraction, size.height / 2)

                drawLine(
                    color = Color.Gray,
                    start = Offset(0f, size.height / 2),
                    end = Offset(canvasWidth, size.height / 2),
                    strokeWidth = 5f
                )

                // The played part is drawn after the gray track so that it paints over it.
                drawLine(
                    color = Color(0xFF196BFD),
                    start = Offset(0f, size.height / 2),
                    end = Offset(canvasWidth * progressFraction, size.height / 2),
                    strokeWidth = 5f
                )

                drawCircle(
                    color = Color(0xFF196BFD),
                    radius = 12f,
                    center = center
                )
            }
        }
    } else {

        Slider(
            modifier = Modifier.fillMaxWidth(),
            value = progress.toFloat(),
            onValueChange = { newValue -> progress = newValue.toLong() },
            valueRange = 0f..(if (duration > 0) duration.toFloat() else 1f),
            onValueChangeFinished = {
                utils.BM_temp_exoPlayer!!.seekTo(progress)
            },
            colors = SliderDefaults.colors(
                thumbColor = Color(0xFF196BFD),
                activeTrackColor = Color(0xFF196BFD),
                inactiveTrackColor = Color.Gray
            )
        )
    }

}
