/*
 * Animates the row back to item 0 only when item 1 is the first visible item; any other position
 * is left unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollThemeRowToStart(themefiveLazyRowstate : LazyListState) {
    if(themefiveLazyRowstate.firstVisibleItemIndex == 1)
        themefiveLazyRowstate.animateScrollToItem(index = 0)
}
