/*
 * Jumps a lazy list at once, with no animation, back to its first item at zero offset.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollPagerToStart(state: LazyListState) {
    state.scrollToItem(0, 0)
}
