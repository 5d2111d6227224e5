/*
 * Draws a fixed-size close icon announced as a download cancel action, tinted white on dark theme
 * and black otherwise; the instance is invoked like a function inside a composable scope.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils

class BmCardCloseIcon(private val isDark: Boolean) {

    /**
     * Must be called from composition, since Icon is itself composable.
     */
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Cancel download",
            modifier = Modifier
                .size(utils.size20.dp),
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
