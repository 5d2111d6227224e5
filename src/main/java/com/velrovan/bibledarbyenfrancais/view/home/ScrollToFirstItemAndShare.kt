/*
 * Animates the row to item index 1 and, once that scroll finishes, shares the link from the given
 * activity.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.share

suspend fun scrollToFirstItemAndShare(
    lazyRowState: LazyListState,
    activity: MainActivity,
    link: String
) {
    lazyRowState.animateScrollToItem(1)
    share(activity, link)
}
