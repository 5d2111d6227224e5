/*
 * Captures seven values and, when applied to a LazyListScope, passes them with that scope to
 * scrollableListItems. dragIndexList and state are mutable objects shared by reference, while the
 * two index values and overScrollJob are fixed at construction.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/** Lazy list content that forwards its captured values to [scrollableListItems]. */
class ScrollableListContent(
    val `$index`: Int,
    val `$dragIndexList`: MutableState<@JvmSuppressWildcards Any?>,
    val `$currentIndexOfDraggedItem`: Long,
    val `$coroutineScope`: CoroutineScope,
    val `$state`: LazyListState,
    val `$overScrollJob`: Boolean,
    val `$density`: Density,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // No Composer or change flags are passed here, unlike the composable wrappers beside it.
        // The receiver scope goes last, after the seven captured values.
        return scrollableListItems(
            this.`$index`,
            this.`$dragIndexList`,
            this.`$currentIndexOfDraggedItem`,
            this.`$coroutineScope`,
            this.`$state`,
            this.`$overScrollJob`,
            this.`$density`,
            listScope
        )
    }
}
