/*
 * Bundles every argument for one praise category card into a stable object, so callers can keep
 * them together and draw the card later by calling Content.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class ParisesCategoryComponentLambda(private val imageUrl: String,private val categoryName: String,private val itemWidth: Int,private val itemHeight: Int,private val onClick: () -> Unit,private val cardColor: Color,private val textColor: Color,private val isTab: Boolean) {
    @Composable
    fun Content() {
        // Passes each stored value through unchanged, with categoryName going in as name and
        // itemWidth as width.
        ParisesCategoryComponent(
            imageUrl = imageUrl,
            name = categoryName,
            width = itemWidth,
            itemHeight = itemHeight,
            onClick = onClick,
            cardColor = cardColor,
            textColor = textColor,
            isTab = isTab
        )
    }
}
