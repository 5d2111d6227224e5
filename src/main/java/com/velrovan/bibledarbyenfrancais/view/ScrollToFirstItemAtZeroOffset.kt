/*
 * Jumps a lazy list instantly, without animation, to its first item's top.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToFirstItemAtZeroOffset(state: LazyListState) {
    state.scrollToItem(index = 0, scrollOffset = 0)
}
