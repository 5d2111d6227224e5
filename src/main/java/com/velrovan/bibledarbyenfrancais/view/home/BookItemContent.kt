/*
 * Draws one book entry of the home screen's lazy list as a rounded card, in two forms chosen by
 * position. The class covers indices below 39, or every index when utils.APPTYPE is 2, and the
 * extension function covers indices from 39 on. Both read the title, chapter count and book number
 * from readName[index]. They highlight the card whose title equals bookNameFromBookNum. A tap
 * resolves the book's details and hands them to onClickBookName.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleBookEvent
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import android.graphics.Color as AndroidColor


/**
 * Holds every dependency one list item needs, so that invoke takes only the lazy scope and the
 * item's position; the position indexes readName directly and must be in its range.
 */
internal class BookItemContent(
    private val bookNameFromBookNum: String,
    private val isDark: MutableState<Boolean>,
    private val onClickBookName: (chapterCount: Int, bookNum: Int, bookName: String) -> Unit,
    private val homeViewmodel: homeViewmodel,
    private val bibleBookViewModel: BibleViewModel,
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val marker: mark_viewModel

) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Outside APPTYPE 2, only the first 39 books get a card
        if (utils.APPTYPE == 2 || index < 39) {

            // The card gets the highlight colour when bookNameFromBookNum equals this item's
            // title; otherwise the background is picked from isDark.value.
            Card(
                modifier = Modifier.padding(7.dp), shape = RoundedCornerShape(10.dp),
                backgroundColor =
                if (bookNameFromBookNum == readName[index].title)
                    Color(android.graphics.Color.parseColor("#FFEAEF"))
                else if (!isDark.value)
                    Color.White
                else Color(android.graphics.Color.parseColor("#FFFFFF"))
            ) {

                Row(
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {


                            // These values are read from readName[index] when the tap happens, not
                            // when the item is composed.
                            val chapterCount = readName[index].chapter_count
                            val bookNum = readName[index].book_num
                            // The name passed on comes from a homeViewmodel BibleBookEvent lookup
                            // by book number through bibleBookViewModel, not from the title shown
                            // on the card.
                            val bookName = homeViewmodel
                                .BibleBookEvent(
                                    BibleBookEvent.BookNameByBookNumber,
                                    bibleBookViewModel,
                                    readName[index].book_num
                                )
                                .BookName
                            // A null name from the lookup becomes an empty string, so the callback
                            // always receives a non-null name.
                            onClickBookName(chapterCount, bookNum, bookName ?: "")
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,

                    ) {
                    // A fixed 60×55 light-gray slot at the start of the row; it stays empty for
                    // every book except the highlighted one.
                    Card(
                        modifier = Modifier
                            .height(55.dp)
                            .width(60.dp), shape = RoundedCornerShape(0.dp),
                        backgroundColor = Color.LightGray
                    ) {
                        bookCoverContent(bookNameFromBookNum, index)
                    }

                    // weight(1f) gives the title all the width left over, which pushes the count
                    // and badge cards to the row's end. The size is 15 for APPTYPE 2 on a
                    // non-tablet device and 20 in all other cases, for example on a tablet.
                    Text(
                        text = readName[index].title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(15.dp),
                        color = Color(statuebarColor),
                        fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity))
                            15.getNonScaledSp() else 20.getNonScaledSp(),
                        fontWeight = FontWeight.Bold, textAlign = TextAlign.Start
                    )

                    // A count of zero hides the progress card entirely; any other value shows it
                    // with the book's chapter total.
                    if (marker.getCount(readName[index].book_num) != 0) {
                        val count = marker.getCount(readName[index].book_num)
                        val chapterCount = readName[index].chapter_count
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    start = 0.dp,
                                    top = 5.dp,
                                    end = 20.dp,
                                    bottom = 5.dp
                                ),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor =
                            if (isDark.value) Color.Black else Color.White
                        ) {
                            // The card behind the count is black in dark mode and white otherwise,
                            // independent of the outer card's colour.
                            chapterCountContent(
                                count,
                                chapterCount
                            )
                        }

                    }
                    // The trailing card appears only outside APPTYPE 2 and, like the leading slot,
                    // shows the frame only for the highlighted book.
                    if (utils.APPTYPE != 2) {
                        Card(
                            modifier = Modifier
                                .height(55.dp)
                                .width(60.dp)
                                .padding(
                                    start = 0.dp,
                                    top = 6.dp,
                                    end = 6.dp,
                                    bottom = 0.dp
                                ), shape = RoundedCornerShape(0.dp),
                            backgroundColor = Color.LightGray
                        ) {
                            bookBadgeContent(bookNameFromBookNum, index)
                        }
                    }
                }
            }
        }
    }
}



/**
 * Scope extension used for the later books. It applies the same highlight rule as the class, then
 * hands the row to BookRowContent with the same dependencies.
 */
@Composable
fun LazyItemScope.BookItemContent(
    bookNameFromBookNum: String,
    isDark: MutableState<Boolean>,
    onClickBookName: (Int, Int, String) -> Unit,
    homeViewModel: homeViewmodel,
    biblebookViewModel: BibleViewModel,
    mainActivity: MainActivity,
    statuebarColor: Int,
    marker: mark_viewModel,
    index: Int
) {
    // Only the books from index 39 onward are shown here
    if (index >= 39) {
        // Same colour choice as the class: the highlight when the title matches
        // bookNameFromBookNum, otherwise a colour chosen from isDark.value.
        Card(
            modifier = Modifier.padding(7.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor =
            if (bookNameFromBookNum == readName[index].title) Color(
                AndroidColor.parseColor(
                    "#FFEAEF"
                )
            )
            else {
                if (isDark.value) Color(
                    AndroidColor.parseColor(
                        "#FFFFFF"
                    )
                ) else Color.White
            }
        ) {
            // The row's layout and tap handling are left to BookRowContent, which receives the
            // callback, the index and every view model unchanged.
            BookRowContent(onClickBookName,index,homeViewModel,biblebookViewModel,mainActivity,statuebarColor,marker,bookNameFromBookNum,isDark)
        }
    }
}

// The book frame, drawn only for the book being read.
@Composable
private fun bookCoverContent(bookNameFromBookNum: String, index: Int) {
    // The match is by exact string equality between bookNameFromBookNum and the title, so any
    // difference in spelling or case leaves the frame out.
    if (bookNameFromBookNum == readName[index].title) {
        Image(painter = painterResource(id = R.drawable.book_name), contentDescription = "book_name_frame")
    }
}

// The chapters marked as read against the book's chapters, e.g. "3 / 50".
@Composable
private fun chapterCountContent(count: Int, chapterCount: Int) {
    Text(text = "$count / $chapterCount", modifier = Modifier.padding(6.dp), fontWeight = FontWeight.Bold)
}

// The same frame on the card at the end of the row.
@Composable
private fun bookBadgeContent(bookNameFromBookNum: String, index: Int) {
    // Reusing bookCoverContent keeps both frames in step: they show or hide together for the same
    // book.
    bookCoverContent(bookNameFromBookNum, index)
}
