/*
 * Draws a 30 dp share icon, white when dark and black otherwise, and exposes it as the plain
 * function of composer and change flags that Compose calls.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class DescriptionPageShareIcon constructor(
    private val isDark: Boolean
) : Function2<Composer, Int, Unit> {
    /**
     * isDark is fixed at construction, so the tint changes only when a new instance is built with
     * a different value.
     */
    private val content: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(30.dp),
            imageVector = Icons.Default.Share,
            contentDescription = "image description",
            tint = if (isDark) Color.White else Color.Black
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a function of the composer and its change flags.
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
