/*
 * Draws the heart icon on an FM station card, filled when favStatus is true and outlined
 * otherwise, as a composable function object whose invoke builds the icon from values fixed at
 * construction. A new favourite status therefore needs a new instance.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

internal class FMStationcardFavoriteIcon(
    private val favStatus: Boolean,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override  fun invoke() {
        // The tint is white in dark mode. Otherwise it is the theme colour string stored under
        // utils.theme, read on each recomposition and passed through parseColor, which throws
        // IllegalArgumentException if the stored string is not a valid colour.
        Icon(
            if (favStatus) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
            contentDescription = "favorite icon",
            modifier = Modifier.size(size= utils.size20.dp),
            if (isDark)
                Color.White
            else
                Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,
                    utils.theme))),
        )
    }
}
