/*
 * Draws one row of a lazy book list as a card with a cover, the book title, an optional count
 * badge and, for some values of utils.APPTYPE, a check area. The entry is looked up by index in
 * readName. Its book_num is compared with the number saved under utils.booknum_key to choose the
 * card colour, and marker supplies a count for the badge. A tap copies the entry's index, title
 * and chapter count into the shared variables booknumber, booktitle_toalerttop and no_of_chapter,
 * then sets commonpopupvariable so the caller opens the chapter popup.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * Holds what Content needs; darkmodeState and commonpopupvariable are shared MutableState holders,
 * so reading them recomposes the row on change and writing them reaches the caller.
 */
class MenuScreenBookItem(
    private val mainActivity: MainActivity,
    private val darkmodeState: MutableState<Boolean>,
    private val commonpopupvariable: MutableState<String>,
    private val isTab: Boolean,
    private val statuebarColor: Int,
    private val marker: mark_viewModel
) {
    /**
     * Declared on LazyItemScope so it can be called inside a lazy list's item block; for indices
     * below 39 it emits nothing, so that item takes no space.
     */
    @Composable
    internal fun LazyItemScope.Content(index: Int) {
        // Only books from index 39 onward are shown in this list
        if (index >= 39) {
            Card(
                modifier = Modifier.padding(7.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = if (utils.sharedHelper.getInt(mainActivity, utils.booknum_key) != readName[index].book_num) {
                    if (!darkmodeState.value) {
                        Color.White
                    } else {
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    }
                } else {
                    Color(android.graphics.Color.parseColor("#FFEAEF"))
                }
            ) {
                Row(
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            // The three shared variables are written before the popup key, so the
                            // popup shown for utils.theme_two_numberofchapterCount_popup reads
                            // this book's values.
                            booknumber = index
                            booktitle_toalerttop = readName[index].title
                            no_of_chapter = readName[index].chapter_count
                            commonpopupvariable.value = utils.theme_two_numberofchapterCount_popup
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Card(
                        modifier = Modifier
                            .height(55.dp)
                            .width(60.dp),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = Color.LightGray
                    ) {
                        bookCoverContent(mainActivity, index)
                    }

                    // weight(1f) lets the title take the remaining width and pushes the badge and
                    // check card to the end of the row; the size is 20 unless APPTYPE is 2 on a
                    // non-tablet, which gives 17.
                    Text(
                        text = readName[index].title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(15.dp),
                        color = Color(statuebarColor),
                        fontSize = if (utils.APPTYPE != 2 || isTab) getNonScaledSp(20) else getNonScaledSp(17),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Start
                    )

                    // The badge appears only for a non-zero count; chapterCountContent then gets
                    // both the count and the book's chapter count, for example 3 and 50.
                    if (marker.getCount(readName[index].book_num) != 0) {
                        val count = marker.getCount(readName[index].book_num)
                        val chapterCount = readName[index].chapter_count
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    top = 5.dp,
                                    end = 20.dp,
                                    bottom = 5.dp,
                                ),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = if (darkmodeState.value) Color.Black else Color.White
                        ) {
                            chapterCountContent(count, chapterCount)
                        }
                    }

                    // The check card is left out when APPTYPE is 2, which is also the case where
                    // phones get the smaller title size.
                    if (utils.APPTYPE != 2) {
                        Card(
                            modifier = Modifier
                                .height(55.dp)
                                .width(60.dp)
                                .padding(top = 6.dp, end = 6.dp),
                            shape = RoundedCornerShape(0.dp),
                            backgroundColor = Color.LightGray
                        ) {
                            bookCheckContent(mainActivity, index)
                        }
                    }
                }
            }
        }
    }
}
