package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation

/**
 * Shows the position and duration around a seek bar. A drag is held in seekPos and reported
 * through onSeekTo only when it finishes.
 */
@Composable
fun VideoController(
    currentMillis: Long,
    durationMillis: Long,
    onSeekTo: (Long) -> Unit,
    compact: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Picks both the text colour and the seek bar's width divisor.
    val lightBackground = ScreenOreientation(context)

    // Null means no drag is in progress. While set, it replaces currentMillis in the label and the
    // bar, so playback updates don't move the thumb mid-drag.
    var seekPos by remember { mutableStateOf<Long?>(null) }

    // The bar width is screenWidth / 2.4 or / 1.8; for 360 dp that is 150 dp or 200 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A zero duration gives the bar a maximum of 200 so its range is not empty.
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start label
            val startLabel = if (compact)
                // Compact mode formats through an Int, so millis are narrowed first.
                formatDuration(currentMillis.toInt())
            else
                formatAsDuration(seekPos ?: currentMillis)

            Text(
                text = startLabel,
                color = if (lightBackground) Color.Black else Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Seek bar
            SeekBar(
                currentPosition = seekPos ?: currentMillis,
                minDuration = 0,
                maxDuration = if (durationMillis == 0L) 200 else durationMillis,
                onSeekPositionChanged = { newPos -> seekPos = newPos },
                onSeekPositionDelta = { delta ->
                    // An unset duration drops the pending seek position
                    seekPos = if (durationMillis == -9223372036854775807L) null
                    else seekPos?.let { (it + delta).coerceIn(0, durationMillis) }
                },
                onSeekPositionChangeFinished = {
                    onSeekTo(seekPos ?: return@SeekBar)
                    seekPos = null
                },
                seekBarColor = Color(0xFF196BFD),
                trackColor = Color.LightGray,
                modifier = Modifier.width(
                    width = (screenWidth / if (lightBackground) 2.4 else 1.8).dp,
                ),
                seekBarShape = RoundedCornerShape(8.dp),
            )

            // End label, shown only for a non-negative duration
            if (durationMillis >= 0) {
                val endLabel = if (compact)
                    formatDuration(durationMillis.toInt())
                else
                    formatAsDuration(durationMillis)

                Text(
                    text = endLabel,
                    color = if (lightBackground) Color.Black else Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
