/*
 * Scrolls a lazy row to the tab index held by mainviewmodel.selectTab; the suspend call must run
 * inside a coroutine, and the -200 offset stops short of that item.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState

import com.velrovan.bibledarbyenfrancais.mainviewmodel

class ScrollToSelectedTab (
    private val stateIsGood: LazyListState,
    private val mainViewmodelobj: mainviewmodel) {
    suspend fun scrollToSelectedTab() {
        val selectedtabindex = mainViewmodelobj.selectTab.value
        stateIsGood.animateScrollToItem(index =selectedtabindex,scrollOffset = -200)
    }
}
