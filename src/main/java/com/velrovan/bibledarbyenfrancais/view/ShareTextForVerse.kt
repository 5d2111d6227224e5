/*
 * Builds the share text for the selected verse and switches the share state to text. It reads the
 * verse and book name from the view models, writes contenttest, clears bitmaptest and updates the
 * flags on the main thread.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareTextForVerse(
    textsharehandle: MutableState<Boolean>,
    verseViewModel: verse_viewModel,
    bibleViewModel: BibleViewModel,
) {
    // The flag stays false during the lookups and is set back to true at the end.
    textsharehandle.value = false
    val getverse = verseViewModel.getverse(
        utils.booknum.value.toInt(), chapernum.intValue,
        verseindex
    )
    val getbookname = bibleViewModel.getBookname(utils.booknum.value.toInt())
    // When APPTYPE is 2, the chapter is left out. Otherwise the zero-based chapter 4 shows as 5.
    val chapname = if (utils.APPTYPE == 2) "" else chapernum.intValue + 1
    // The verse index is zero-based too, so verseindex 2 is shown as ": 3".
    contenttest = "$getverse \n $getbookname $chapname : ${verseindex + 1}"
    bitmaptest = null
    withContext(Dispatchers.Main) {
        customShare.targetState = true
        textsharehandle.value = true
        sharebottomimages.value = false
    }
}
