/*
 * Shows the verse report popup for the current verse, taking the book number from utils.booknum
 * and the chapter and verse from shared int states, and passing the loader flag and the view
 * model's popup state to versereport.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.versereport

@Composable
internal fun VerseReportContent(
    mainActivity: MainActivity,
    verseReportLoader: MutableState<Boolean>,
    viewmodel: homeViewmodel,
) {
    versereport(
        mainActivity = mainActivity,
        loader = verseReportLoader,
        popup_state = viewmodel.versereport_popup,
        booknum = utils.booknum.value.toInt(),
        chapternum = chapernum.intValue,
        versenum = verseIndex.intValue
    )
}
