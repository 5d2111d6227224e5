/*
 * Renders one book cell of the home grid by composing a BookListCard for a Book. Each call reads
 * the lazily created second-language view model and asks homeViewmodel for a card color based on
 * the book number, background setting, theme color and current dark flag. It then passes the card
 * a remembered click lambda. Because isDark is read during composition, toggling dark mode
 * recomposes the cell with the new color and flag.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

internal class GridItemContent(
    private val activity: MainActivity,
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
    operator fun invoke(container: BoxScope, item: Book) {
        // Reading value creates the Lazy's instance on first use; later cells reuse that same
        // instance, which may be null.
        val bookname = biLangBookname.value
        val bgColor = homeViewmodelObj.SetBackgroundColor(
            item.book_num,
            backgroundColorObject,
            themeColor,
            isDark.value
        )
        // Keyed on onClickBookName, so the card gets the same lambda instance across
        // recompositions and a new one only when the callback itself changes.
        val onBookClick = remember(onClickBookName) {
            { bookNum: Int, chapterNum: Int, bookName: String ->
                onClickBookName(bookNum, chapterNum, bookName)
            }
        }
        BookListCard(
            item = item,
            mainActivity = activity,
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
