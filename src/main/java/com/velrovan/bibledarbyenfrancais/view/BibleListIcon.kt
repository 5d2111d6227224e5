/*
 * Draws the list icon at 30 dp as an object that can fill any @Composable () -> Unit slot, with
 * the tint fixed by the dark flag given at construction.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class BibleListIcon(
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon is white on a dark theme and black otherwise; its null contentDescription makes
        // accessibility services skip it.
        val icon = if (isDark) Color.White else Color.Black
        Icon(
            imageVector = Icons.Default.List,
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .shadow(elevation = 0.dp),
            tint = icon
        )
    }
}
