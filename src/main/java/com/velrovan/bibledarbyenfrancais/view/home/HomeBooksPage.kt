/*
 * Renders one pager page of the home screen: a light-gray column holding a lazy list of book cards
 * drawn from readName. The page number chooses both the index range of readName and which of the
 * two LazyListState objects drives scrolling, so each testament keeps its own scroll position
 * across page swipes. For each shown book, homeViewmodelObj.SetBackgroundColor computes the card
 * color from the book number, the background setting, the theme color and the dark flag. That
 * color goes to BookListCard with the click callback and the second-bible model.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

import com.google.accompanist.pager.PagerScope
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

// Page 0 lists the Old Testament books (the first 39 entries of readName), any other page the New Testament ones.
@Composable
internal fun PagerScope.HomeBooksPage(
    page: Int,
    oldtestmentbooklazycolumn: LazyListState,
    mainActivity: MainActivity,
    marker: mark_viewModel,
    backgroundColorObject: String,
    modeColor: Color,
    bookfontsize: TextUnit,
    biLangBookname: Lazy<BibleSecondViewModel?>,
    homeViewmodelObj: homeViewmodel,
    themeColor: Color,
    onClickBookName: (Int, Int, String) -> Unit,
    isDark: MutableState<Boolean>,
    newtestmentbooklazycolumn: LazyListState
) {
    if (page == 0) {
        Column(
            modifier = Modifier.background(Color.LightGray)
        ) {
            // This state drives only page 0, so scrolling this list never moves the New Testament
            // list.
            LazyColumn(state = oldtestmentbooklazycolumn) {
                // itemsIndexed still makes one item per entry of readName, and entries at index 39
                // and above compose nothing here, so the list's item count is the full size of
                // readName.
                itemsIndexed(readName) { index, item ->
                    if (index < 39) {
                        // Reading value initializes the Lazy on first access and returns the same
                        // instance afterwards; it may be null, and BookListCard receives it as
                        // given.
                        val biLangBookName = biLangBookname.value
                        // Reading isDark.value during composition makes this card recompose when
                        // dark mode toggles, so the color is recomputed.
                        val bookHasMark =
                            homeViewmodelObj.SetBackgroundColor(
                                item.book_num,
                                backgroundColorObject,
                                themeColor,
                                isDark.value
                            )
                        BookListCard(
                            item = item,
                            mainActivity = mainActivity,
                            marker = marker,
                            backgroundColorObject = backgroundColorObject,
                            modeColor = modeColor,
                            bookfontsize = bookfontsize,
                            biLangSecondBible = biLangBookName,
                            cardColor = bookHasMark,
                            darkmode = isDark.value,
                            onClickBookName = onClickBookName
                        )


                    }
                }
            }
        }
    } else {
        Column(
            modifier = Modifier.background(Color.LightGray)
        ) {
            LazyColumn(state = newtestmentbooklazycolumn) {
                // Index 39, the fortieth entry, is the first one shown here and index 38 stays on
                // page 0, so the two ranges split readName with no overlap or gap.
                itemsIndexed(readName) { index, item ->

                    if (index >= 39) {
                        val biLangBookName = biLangBookname.value
                        val bookHasMark =
                            homeViewmodelObj.SetBackgroundColor(
                                item.book_num,
                                backgroundColorObject,
                                themeColor,
                                isDark.value
                            )
                        // Takes the same arguments as the page-0 card, so a change to one call
                        // should be mirrored in the other.
                        BookListCard(
                            item = item,
                            mainActivity = mainActivity,
                            marker = marker,
                            backgroundColorObject = backgroundColorObject,
                            modeColor = modeColor,
                            bookfontsize = bookfontsize,
                            biLangSecondBible = biLangBookName,
                            cardColor = bookHasMark,
                            darkmode = isDark.value,
                            onClickBookName = onClickBookName
                        )
                    }
                }
            }
        }
    }
}
