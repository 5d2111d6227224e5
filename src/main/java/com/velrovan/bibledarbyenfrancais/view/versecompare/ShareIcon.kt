/*
 * Draws the filled share icon, tinted white when isDark is set and black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun ShareIcon(isDark: Boolean) {
    // The empty contentDescription gives screen readers no label for this icon.
    Icon(
        imageVector = Icons.Default.Share, contentDescription = "",
        tint = if (isDark) Color.White else Color.Black
    )
}
