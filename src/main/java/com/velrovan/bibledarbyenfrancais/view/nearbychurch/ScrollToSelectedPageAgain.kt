/*
 * Animates the list a second time to the selected index, with the item placed 200 px in from the
 * list's start.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun scrollToSelectedPageAgain(
    stateIsGood: LazyListState,
    page: MutableState<Int>
) {
    stateIsGood.animateScrollToItem(
        index = page.value,
        scrollOffset = -200
    )
}
