/*
 * Draws a fixed-size check mark whose tint follows the dark-theme flag given at construction;
 * calling the instance like a function emits the icon into the surrounding composition.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils

class BmCardCheckIcon(private val isDark: Boolean) {
    /**
     * The flag is captured once in the constructor, so a theme change needs a new instance to
     * recolor the icon.
     */
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size20.dp),
            tint = if (isDark) Color.White else Color(0xFF196BFD)
        )
    }
}
