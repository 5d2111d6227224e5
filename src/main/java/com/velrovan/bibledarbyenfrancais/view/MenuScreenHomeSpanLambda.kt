/*
 * Turns a span function that takes the grid span scope and a MenuSetter into one that takes the
 * scope and an index.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MenuScreenHomeSpanLambda(
        private val span: Function2<LazyGridItemSpanScope, MenuSetter, GridItemSpan>,
        private val items: List<MenuSetter>
    ) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
        /**
         * The scope is passed through unchanged, and an index outside items throws from List.get.
         */
        override fun invoke(
            scope: LazyGridItemSpanScope,
            index: Int
        ): GridItemSpan =
            span.invoke(scope, items[index])

    }
