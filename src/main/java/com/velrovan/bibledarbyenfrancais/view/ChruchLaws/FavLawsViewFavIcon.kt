/*
 * Draws the favourite toggle's icon from a shared boolean state. Because isFavDelegate.value is
 * read during composition, the icon is redrawn whenever that state changes.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.utils

internal class FavLawsViewFavIcon(
    private val isDark: Boolean,
    private val isFavDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val isFav = isFavDelegate.value
        // A favourite shows a filled heart tinted red; otherwise an outlined heart shows, white on
        // the dark theme and black on the light one. The 10 dp padding sits inside the
        // utils.size50to60 box, so the glyph is drawn smaller than that size.
        Icon(
            imageVector = if (isFav) Icons.Default.Favorite
            else Icons.Default.FavoriteBorder,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size50to60.dp)
                .padding(10.dp),
            tint = if (isFav)
                Color(0xFFFF5252)
            else if (isDark && !isFav) Color.White
            else Color.Black
        )
    }
}
