/*
 * Turns a span function of scope, index and item into the two-argument scope and index form a lazy
 * grid takes, fetching items[index] before delegating.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MenuscreenIndexedItemSpan(private val span: Function3<LazyGridItemSpanScope,
    Int, Any?, GridItemSpan>,
    private val items: List<Any?>):
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    public override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(spanScope, index, items.get(index))
    }
}
