/*
 * Draws the filled share icon at 30 dp. Its tint is white when isDark is true and black otherwise,
 * the opposite of the card background colour.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun ShareIcon(isDark: Boolean) {
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = "image description",
        modifier = Modifier.size(30.dp),
        tint = if (isDark) Color.White else Color.Black
    )
}
