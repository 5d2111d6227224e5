/*
 * Composes one entry of an indexed lazy book list from the index alone, looking up the Book in the
 * list it was built with. A visible entry gets a color from homeViewmodel and a remembered
 * BookNameClickForwarder, then is drawn by BookListCard. A hidden entry composes nothing, which
 * leaves an empty slot in the list.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

private class ItemsIndexedItemContent(
    private val items: List<Book>,
    private val mainActivity: MainActivity,
    private val marker: mark_viewModel,
    private val backgroundColorObject: String,
    private val modeColor: Color,
    private val bookfontsize: TextUnit,
    private val homeViewmodelObj: homeViewmodel,
    private val themeColor: Color,
    private val onClickBookName: (Int, Int, String) -> Unit,
    private val biLangBookname: Lazy<BibleSecondViewModel?>,
    private val isDark: MutableState<Boolean>,

    ) {
    @Composable
    operator fun invoke(item: LazyItemScope, i: Int) {
        // The book is read before the APPTYPE check, so an index past the end throws even for an
        // entry that would be hidden.
        val book = items[i]
        // APPTYPE 2 shows every book, other app types only the first 39.
        if (utils.APPTYPE == 2 || i < 39) {
            // Example: with APPTYPE 1, index 38 gets a card and index 39 composes nothing. Reading
            // value creates the Lazy's instance on first use.
            val bookname = biLangBookname.value
            val bgColor = homeViewmodelObj.SetBackgroundColor(
                book.book_num,
                backgroundColorObject,
                themeColor,
                isDark.value
            )
            // Remembered per entry and keyed on the callback, so recompositions reuse one
            // forwarder until onClickBookName changes.
            val onBookClick = remember(onClickBookName) {
                BookNameClickForwarder(onClickBookName)
            }
            BookListCard(item = book,
                mainActivity = mainActivity,
                marker = marker,
                backgroundColorObject = backgroundColorObject,
                modeColor,
                bookfontsize,
                biLangSecondBible = bookname,
                cardColor = bgColor,
                darkmode = isDark.value,
                onClickBookName = onBookClick
            )
        }
    }
}
