package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * This function is called by scrollToPage() to scroll to the selected page
 */
suspend fun scrollToSelectedPage(
    stateIsGood: LazyListState,
    page: MutableState<Int>,
) {
    //scroll to the selected page
    stateIsGood.animateScrollToItem(
        index = page.value,
        scrollOffset = -200
    )
}
