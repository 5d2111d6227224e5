/*
 * Suspends until the given lazy list jumps, without animation, to its first item.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItemA(state: LazyListState) {
    state.scrollToItem(0)
}
