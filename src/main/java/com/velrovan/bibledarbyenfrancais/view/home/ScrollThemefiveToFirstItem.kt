/*
 * Suspends while animating a lazy list to index 1, the second item.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollThemefiveToFirstItem(lazyState: LazyListState){
    lazyState.animateScrollToItem(1)
}
