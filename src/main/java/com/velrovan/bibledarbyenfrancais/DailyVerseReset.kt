/*
 * Jumps the reader to the verse picked in the daily-verse popup: the entered one-based book and
 * chapter are saved zero-based to shared preferences and read back into state, then the verse list
 * scrolls to the verse before the popup closes and the timer resets.
 */
package com.velrovan.bibledarbyenfrancais

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.startIndex
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import kotlinx.coroutines.delay

suspend fun dailyVerseReset(
    mainActivity: MainActivity,
    booknum: MutableState<Int>,
    chapterNumL: MutableState<Int>,
    themeFiveLazyRowState: LazyListState,
    pagerState: LazyListState,
    openState: MutableState<Boolean>,
    verseState: MutableState<String>,
    booknumberState: MutableState<String>,
    chapterNumState: MutableState<String>,
    verseNumState: MutableState<String>
) {
    // The book is saved only when the verse is non-empty and the book number is digits only; for
    // example "3" is stored as 2.
    if (!verseState.value.isNullOrEmpty() && !booknumberState.value
            .isNullOrEmpty() && TextUtils.isDigitsOnly(
            booknumberState.value
        )
    ) {
        utils.sharedHelper.putInt(
            mainActivity,
            utils.booknum_key,
            booknumberState.value.toInt() - 1
        )
    }
    if (!chapterNumState.value
            .isNullOrEmpty() && TextUtils.isDigitsOnly(chapterNumState.value)
    ) {
        utils.sharedHelper.putInt(
            mainActivity,
            utils.chapternum,
            chapterNumState.value.toInt() - 1
        )
    }
    // Values are read back from storage, so an invalid entry keeps the previously stored book and
    // chapter.
    booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
    chapterNumL.value = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
    utils.libearyChapterNo = chapterNumL.value
    utils.sharedHelper.putString(
        mainActivity,
        utils.DAILYVERSE_NEW_LOGIC,
        Calendar.getInstance().timeInMillis.toString()
    )
    // Theme 5 scrolls its row to item 1 before the verse scroll.
    if (utils.APPTHEME == 5) {
        themeFiveLazyRowState.animateScrollToItem(1)
    }
    if (!verseNumState.value.isNullOrEmpty() && TextUtils.isDigitsOnly(
            verseNumState.value
        )
    ) {
        // Verse "0" would give -1, so it is clamped to index 0; "5" gives 4.
        val ds =
            if ((verseNumState.value.toInt() - 1) > -1) verseNumState.value.toInt() - 1 else 0
        pagerState.scrollToItem(
            index = ds
        )
        // The verse number is read again after scrolling, as it may have changed meanwhile
        startIndex.value =
            if (!verseNumState.value.isNullOrEmpty() && TextUtils.isDigitsOnly(verseNumState.value)) verseNumState.value.toInt() - 1 else 0
    }
    openState.value = false
    utils.sharedHelper.putString(
        mainActivity,
        utils.DAILYVERSE_NEW_LOGIC,
        Calendar.getInstance().timeInMillis.toString()
    )
    timerViewModel?.resetTime()
    // libearyChapterNo holds the chapter for two seconds before it is reset to -1 below.
    delay(2000)
    utils.libearyChapterNo = -1
}
