/*
 * Fills one lazy-list row by passing its index to filterComponet; the list item scope goes unused.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FilterListItem(
    private val filterComponet: @Composable (Int) -> Unit,
) {


    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        filterComponet(index)
    }
}
