/*
 * Fills one lazy-grid cell by passing its index to filterComponet; the grid item scope goes
 * unused.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class FilterGridItem(
    private val filterComponet: @Composable (Int) -> Unit,
) {


    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        filterComponet(index)
    }
}
