/*
 * Fills one lazy-grid cell by passing its index to colorUIComponent; the grid item scope goes
 * unused.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class FontColorGridItem(
    private val colorUIComponent: @Composable (Int) -> Unit,
) {


    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        colorUIComponent(index)
    }
}
