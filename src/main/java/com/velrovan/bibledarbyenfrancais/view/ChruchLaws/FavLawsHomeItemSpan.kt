/*
 * Adapts a span function that also needs the list entry into the (scope, index) form a lazy grid
 * expects. It looks up items[index] and forwards the scope, the index and that entry.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class FavLawsHomeItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
