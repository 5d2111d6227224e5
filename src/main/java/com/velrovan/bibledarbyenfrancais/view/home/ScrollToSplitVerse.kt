package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity

/**
 * Resets the start index and scrolls to the first verse of the already split range,
 * or to the top when that verse is not in the loaded chapter.
 */
internal suspend fun scrollToSplitVerse(
    versereader: List<planday_activity>,
    pagerState: LazyListState,
    getversefrombookandchapter: ArrayList<Int>,
    versesplite: List<String>,
) {
    startIndex.intValue=-1
    // This checks only that versenum is not empty. versesplite[0] must still parse as an Int, and
    // that verse number becomes a 0-based item index.
    val index =
        if (versereader[indexvalue.intValue].versenum.isNotEmpty() && getversefrombookandchapter.contains(versesplite[0].toInt() - 1)) {
            versesplite[0].toInt() - 1
        } else {
            0
        }
    pagerState.animateScrollToItem(index)
}
