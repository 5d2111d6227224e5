/*
 * Records the tapped verse by its position in verseList.data, then opens the popup.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.MutableState

fun popularverseSelectVerse(
    clickedIndex: MutableState<Int>,
    verseList: verseListState,
    verseDetail: versedetail,
    popup: (Boolean) -> Unit
) {
    // indexOf gives the first equal entry, or -1 if there is none.
    clickedIndex.value = verseList.data.indexOf(verseDetail)
    popup(true)
}
