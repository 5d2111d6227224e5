/*
 * Draws a close (X) icon tinted with the color given at construction and sized by utils.size25 in
 * dp.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class AudioDetailTopBarIcon(
    private val fontColor: Color
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(utils.size25.dp),
            tint = fontColor)
    }
}
