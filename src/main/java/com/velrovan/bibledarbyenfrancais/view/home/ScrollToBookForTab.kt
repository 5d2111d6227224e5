/*
 * Scrolls the testament list to the book number parsed from utils.booknum, where 39 or more counts
 * as new testament. If the selected tab belongs to that book, its list scrolls to the book;
 * otherwise that list scrolls to the top. Parse and scroll exceptions are printed, not thrown.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun scrollToBookForTab(
    isLanscape: Boolean,
    mainActivity: MainActivity,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    tabIndex: MutableIntState
) {
    try {
        val booknum = utils.booknum.value.toInt()
            val bookFlag = booknum >= 39
            var index: Int

            if (!isLanscape) {
                utils.isTabDevice(mainActivity)

            }

        if (bookFlag) { // newtestment
            if (tabIndex.intValue == 1) {
                try {
                    // New-testament rows start at book 39, so book 42 maps to row 3; a negative
                    // result falls back to row 0.
                    index = if ((utils.booknum.value.toInt()) - 39 > -1) ((utils.booknum.value.toInt()) - 39) else 0
                    newtestmentbooklazycolumn.animateScrollToItem(index)
                } catch (e: Exception) {
                        e.printStackTrace()
                    }
            } else {
                newtestmentbooklazycolumn.animateScrollToItem(0)
            }
        } else {
            if (tabIndex.intValue == 0) {
                try {
                    // Old-testament rows use the book number directly, so book 5 scrolls to row 5.
                    oldtestmentbooklazycolumn.animateScrollToItem(booknum)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                oldtestmentbooklazycolumn.animateScrollToItem(0)
            }
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
