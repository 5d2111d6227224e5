/*
 * Animates the given lazy list back to its first item at offset zero, suspending until done.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollListToTop(lazyState: LazyListState){

    lazyState.animateScrollToItem(0, 0)

}
