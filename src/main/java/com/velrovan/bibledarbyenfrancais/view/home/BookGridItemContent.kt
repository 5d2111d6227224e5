/*
 * Draws one book cell of the home grid as a BookListCard, or nothing, depending on the book and
 * the app type. The constructor fixes colours, sizes and the view models. isDark and
 * biLangBookname are read on each call, so a dark-mode change gives the next recomposition new
 * card colours. Book clicks are passed straight on to onClickBookName.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlin.Lazy

private class BookGridItemContent(
    private val mainActivity: MainActivity,
    private val marker: mark_viewModel,
    private val backgroundColor: String,
    private val modeColor: Color,
    private val bookFontSize: TextUnit,
    private val homeViewmodel: homeViewmodel,
    private val themeColor: Color,
    private val onClickBookName: (Int, Int, String) -> Unit,
    private val biLangBookname: Lazy<BibleSecondViewModel?>,
    private val isDark: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: BoxScope, item: Book) {
        // When utils.APPTYPE is 2, every book is drawn; otherwise a book with book_num 39 or more
        // gets no card, so book_num 40 leaves the cell empty.
        if (utils.APPTYPE == 2 || item.book_num < 39) {

            BookListCard(
                item = item,
                mainActivity = mainActivity,
                marker = marker,
                backgroundColorObject = backgroundColor,
                modeColor = modeColor, bookfontsize = bookFontSize,
                biLangSecondBible = biLangBookname.value,
                cardColor = homeViewmodel.SetBackgroundColor(
                    item.book_num, backgroundColor, themeColor, isDark.value
                ),
                darkmode = isDark.value,
                onClickBookName = { bookid, chapternum, fullBookName ->
                    onClickBookName(bookid, chapternum, fullBookName)
                }
            )
        }
    }
}
