package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Gives span the item items[index] from an index-only callback; an out-of-range index throws.
 */
class LanscapeSupprotItemsSpan(val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan, val items : List<Any?>) :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(spanScope, index,items[index])
    }
}
