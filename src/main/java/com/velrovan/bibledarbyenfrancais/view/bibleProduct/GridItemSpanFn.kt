/*
 * Adapts a span function that also needs the item into the scope-and-index form a lazy grid asks
 * for, looking the item up by its index.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridItemSpanFn(
    private val span: ((LazyGridItemSpanScope, Int, Any?) -> GridItemSpan),
    private val items: List<Any?>,
) : ((LazyGridItemSpanScope, Int) -> GridItemSpan) {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
