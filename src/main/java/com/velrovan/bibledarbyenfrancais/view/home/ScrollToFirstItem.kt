/*
 * Suspends while animating the given lazy list to index 1, its second item.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItem(themefiveLazyRowstate: LazyListState) {
    themefiveLazyRowstate.animateScrollToItem(1)
}
