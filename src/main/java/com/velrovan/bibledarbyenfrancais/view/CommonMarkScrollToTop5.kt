package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

/**
 * Same body as commonMarkScrollToTop1: it jumps to item 0 with no animation.
 */
suspend fun commonMarkScrollToTop5(
    pagerStateforlazycolumn: LazyListState,
) {
    pagerStateforlazycolumn.scrollToItem(0)
}
