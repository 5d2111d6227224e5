/*
 * Shows a play or pause icon for a downloaded music row, tinted white when isDark is true and
 * black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun downloadedMusicItemPlayIcon(currenturl: Boolean,isDark:Boolean,isPlaying:MutableState<Boolean>) {
    // Pause appears only when this row is the current one and isPlaying is true. A row that is not
    // current shows play even while music is playing.
    Icon(
        painter = painterResource(
            if (isPlaying.value && currenturl) com.velrovan.bibledarbyenfrancais.R.drawable.pause else com.velrovan.bibledarbyenfrancais.R.drawable.play
        ),
        contentDescription = "",
        modifier = Modifier.size(utils.size20.dp),
        tint = if(isDark) Color.White else Color.Black,
    )
}
