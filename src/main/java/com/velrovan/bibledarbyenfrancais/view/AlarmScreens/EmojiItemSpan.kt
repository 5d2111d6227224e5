/*
 * Adapts a value-aware span function to the grid's index-only span callback by looking up each
 * index in items and passing that value along.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class EmojiItemSpan(private val span: ((LazyGridItemSpanScope, Int, Int) -> GridItemSpan), private val items: List<Int>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, index, items[index])
}
