/*
 * Adapts a per-item span function to an index-based one, passing the scope through unchanged and
 * looking up the item at index.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Stable

@Stable
class ParisesGridSpanLambda (private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
                             private val items: List<Any>) : (LazyGridItemSpanScope, Int)-> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items.get(index))
}
