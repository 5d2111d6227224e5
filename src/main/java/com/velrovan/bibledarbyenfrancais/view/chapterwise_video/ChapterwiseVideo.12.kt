package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

/**
 * Draws a full-width tap frame over the video. Both branches send taps to onClickFrame without a
 * ripple, so the frame stays tappable whatever isPlaying is.
 */
@Composable
fun PlayPauseUI(isPlaying: Boolean, modifier: Modifier = Modifier, onClickFrame: () -> Unit) {
    // When isPlaying is true, the frame is dimmed with 60% black and shows a centred play icon.
    if (isPlaying) {
        Box(modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.6f))
            .noRippleClickable { onClickFrame.invoke() },
            contentAlignment = Alignment.Center
        ) {
            // This translucent circle sits behind the white arrow on the dark overlay; the 6dp
            // padding around the 30dp icon gives it a 42dp diameter.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.LightGray.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(6.dp)
                        .size(30.dp),
                    tint = Color.White
                )
            }
        }
    } else {
        // Transparent frame that only catches taps while the video is playing
        Box(
            modifier = modifier
                .fillMaxWidth()
                .noRippleClickable { onClickFrame.invoke() },
            contentAlignment = Alignment.Center
        ) {
        }
    }
}
