/*
 * Draws the share icon at the same size and padding as the favourite icon, white on the dark theme
 * and black on the light one. The icon sets no click handler of its own, so tapping it does
 * nothing unless a surrounding modifier handles it.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

internal class FavLawsViewShareIcon(
    private val isDark: Boolean,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size50to60.dp)
                .padding(10.dp),
            tint = if (isDark) Color.White
            else Color.Black
        )
    }
}
