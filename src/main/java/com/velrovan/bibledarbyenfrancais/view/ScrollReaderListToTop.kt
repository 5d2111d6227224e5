/*
 * Jumps the given lazy list to its first item, without animation.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollReaderListToTop(
    pagerStateforlazycolumn: LazyListState,
) {
    pagerStateforlazycolumn.scrollToItem(0)
}
