package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun commonMarkScrollToTop1(
    pagerStateforlazycolumn: LazyListState,
) {
    // Jumps to the first item without animation.
    pagerStateforlazycolumn.scrollToItem(0)
}
