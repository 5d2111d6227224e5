package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.launch

@Composable
fun TonePlaySlider(isCurrentlyPlaying:Boolean,sliderWidth:Color,isLightColor:Boolean){
    // The slider value goes straight to seekTo, which takes milliseconds, so position and range
    // must share that unit.
    val tonePosition = remember {mutableIntStateOf(0)}
    val totalSeconds = remember {mutableLongStateOf(0L)}

    // Set the slider value directly as a Float
    val sliderValue = tonePosition.value.coerceAtLeast(0).toFloat()
    // A negative total, for example -1, is clamped to 0, giving a 0f..0f range until a real
    // duration arrives.
    val sliderRange = 0f..(totalSeconds.longValue.takeIf { it >= 0 } ?: 0L).toFloat()

    val isLight = isLightColor

    Slider(
        colors = SliderDefaults.colors(
            thumbColor = if (isLight) Color.White else sliderWidth,

            activeTrackColor = if (isLight) Color.White else sliderWidth,

            inactiveTickColor = if (isLight) Color.LightGray else sliderWidth.copy(alpha = 0.1f)
        ),
        value = sliderValue,
        modifier = Modifier.padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
        onValueChange = { newValue ->
            // Update the position based on the slider

            tonePosition.intValue = newValue.toInt()

            // Update ExoPlayer to the new position
            utils.exoPlayer!!.seekTo(tonePosition.value.toLong())
        },
        valueRange = sliderRange,
    )

    // The effect is composed only while a player exists and is playing. Once either turns false it
    // leaves composition and its coroutine is cancelled. The Unit key keeps it from restarting on
    // recomposition.
    if (utils.exoPlayer != null && isCurrentlyPlaying) {
        LaunchedEffect(Unit) {

            this.launch {
                // Handle position updates within the CoroutineScope
                updatePositionOfSong(
                    exoPlayer = utils.exoPlayer,
                    totalDuration = totalSeconds,
                    currentPosition = {
                        tonePosition.value = it.toInt()
                    }
                )
            }
        }
    }
}
