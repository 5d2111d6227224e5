/*
 * Fills one lazy-list row by passing its index to colorUIComponent; the list item scope goes
 * unused.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FontColorListItem(
    private val colorUIComponent: @Composable (Int) -> Unit,
) {


    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        colorUIComponent(index)
    }
}
