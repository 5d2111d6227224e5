package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity

/**
 * Scrolls to the first verse of the current entry's verse range ("start-end"),
 * or to the top when that verse is not in the loaded chapter.
 */
internal suspend fun scrollToVerse(
    versereader: List<planday_activity>,
    pagerState: LazyListState,
    getversefrombookandchapter: ArrayList<Int>,
) {
    val totalVerse = versereader[indexvalue.intValue].versenum
    val verse = totalVerse.split("-")
    // For versenum "5-9" it scrolls to item 4, because verses count from 1 and list items from 0.
    // The isNotEmpty check stops an empty versenum before toInt().
    val index =
        if (totalVerse.isNotEmpty() && getversefrombookandchapter.contains(verse[0].toInt() - 1)) {
            verse[0].toInt() - 1
        } else {
            0
        }
    pagerState.animateScrollToItem(index)
}
