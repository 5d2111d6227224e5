/*
 * Moves the reader to the next chapter as one suspending step. run saves chapernum + 1 through
 * utils.sharedHelper and reads it back into chapernum. It then scrolls the list to its top, zeroes
 * the toolbar offset and clears the popup. Last, it has timerViewModel check the auto-interstitial
 * condition.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.utils

internal class NextChapterAction(
    private val mainActivity: MainActivity,
    private val pagerStateforlazycolumn: LazyListState,
    private val toolbarOffsetHeightPx: MutableState<Int>,
    private val homeViewmodelObj: homeViewmodel
) {
    suspend fun run() {
        markusReadRefreshStop = 2
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapernum.intValue + 1)
        // Reading back the stored value keeps the in-memory and saved chapter equal; for example,
        // chapter 4 becomes 5 in both.
        chapernum.intValue = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
        // scrollToItem suspends until the jump to item 0 at offset 0 is done, so the steps below
        // run after the list is at its top.
        pagerStateforlazycolumn.scrollToItem(
            0,
            0
        )
        toolbarOffsetHeightPx.value = 0
        homeViewmodelObj.commonpopupvariable = ""

        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}
