/*
 * Picks the status glyph for one music card from shared buffering and playing states, honoring
 * them only when currenturl marks this card as the current track; other cards always show play.
 * While buffering, a spinner is emitted beside the icon, not in place of it.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class BmCardStatusIcon(
    private val currenturl: Boolean,
    private val isDark: Boolean,
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Both conditions must hold, so buffering on another track leaves this card without a
        // spinner.
        if (isBuffering.value && currenturl) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(utils.size20.dp)
            )
        }

// for make for themes color
        Icon(
            painter = painterResource(
                if (isPlaying.value && currenturl) {
                    // Reached only when this card is current and playing; for example playing true
                    // with currenturl false falls to play below.
                    R.drawable.pause
                } else {
                    R.drawable.play
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .size(utils.size20.dp),
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
