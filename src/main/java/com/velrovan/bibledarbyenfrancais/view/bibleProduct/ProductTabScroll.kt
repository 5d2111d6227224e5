/*
 * Sets the shared paging key, then calls animateScrollAndCentralizeItem on the tab row for the tab
 * at the given index, using the given scope.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.bibledarbyenfrancais.view.bible_story.animateScrollAndCentralizeItem
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToProductTab(
    lazyTapRow: LazyListState,
    index: Int,
    scope: CoroutineScope
) {
    utils.PRODUCTNEXTPAGEKEY_TEST = ""
    lazyTapRow.animateScrollAndCentralizeItem(index, scope)

}
