package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * A negative offset leaves space before the tapped item: 400 px on tablets, 200 px otherwise.
 */
internal suspend fun commentryBibleScroll(
    lazyRowState: LazyListState,
    index: Int,
    mainActivity: MainActivity,
    colorHighlight: MutableIntState,
    commentryState: LazyListState
) {
    // Bring the tapped verse into view in the row, then highlight it and scroll the commentary to it
    lazyRowState.animateScrollToItem(index, if (utils.isTabDevice(mainActivity)) -400 else -200)
    // Runs only after the row animation returns; a cancelled scroll leaves the highlight
    // unchanged.
    colorHighlight.intValue = index
    commentryState.animateScrollToItem(index)
}
