/*
 * Renders one row of a lazy list of books, only for positions 39 and above, as a card holding an
 * icon, the book title, an optional mark-count badge and an optional extra badge. The card is
 * tinted when its title matches the title of the book number saved in shared preferences. Tapping
 * the row copies the book's index, title and chapter count into shared top-level variables and
 * then sets counter to true. Dark mode, the APPTYPE setting and the marker's count decide which
 * colors and badges appear.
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
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

private class BookItemContent(
    private val vm: BibleViewModel,
    private val mainActivity: MainActivity,
    private val readName: List<Book>,
    private val darkmode: MutableState<Boolean>,
    private val counter: MutableState<Boolean>,
    private val statusBarColor: Int,
    private val marker: mark_viewModel
) {
    /**
     * As a member extension on LazyItemScope, this can only be called where both this instance and
     * a lazy item scope are receivers. The index must be a valid position in readName, because
     * every branch reads readName[index].
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Display only the items from index 39 on
        if (index >= 39) {
            // The saved book number is read again on each recomposition and turned into a title
            // through the view model, so the highlight follows the latest stored value.
            val bookNumber = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            val bookTitle = vm.getBookname(bookNumber)

            Card(
                modifier = Modifier.padding(7.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = when {
                    // The match is done on titles, not numbers, and this branch comes first, so
                    // the highlighted book keeps its tint in either mode.
                    bookTitle == readName[index].title -> Color(android.graphics.Color.parseColor("#FFEAEF"))
                    !darkmode.value -> Color.White
                    else -> Color(android.graphics.Color.parseColor("#FFFFFF"))
                },
            ) {
                // The click writes the three shared variables before setting counter.value to
                // true, so anything reacting to counter finds them already filled for this book.
                Row(
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable(
                            onClick = {
                                booknumber = index
                                booktitle_toalerttop = readName[index].title
                                no_of_chapter = readName[index].chapter_count
                                counter.value = true
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon content gets the whole list plus the index and picks its own entry
                    // from it.
                    Card(
                        modifier = Modifier
                            .height(55.dp)
                            .width(60.dp),
                        shape = RoundedCornerShape(0.dp),
                        backgroundColor = Color.LightGray,
                        content = BookIconContent(vm, mainActivity, readName, index)
                    )

                    // Display book title
                    Text(
                        text = readName[index].title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(15.dp),
                        color = Color(statusBarColor),
                        fontSize = when (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) {
                            // A phone in APPTYPE 2 gets size 17, and every other case gets 20. For
                            // example, the same APPTYPE on a tablet still gets 20.
                            true -> getNonScaledSp(17)
                            else -> getNonScaledSp(20)
                        },
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )

                    // Shown only when the marker has a non-zero count for this book
                    if (marker.getCount(vm.getBookNum(readName[index].title)) != 0) {
                        // The title is mapped back to a book number to query the marker. The badge
                        // shows that count alongside the book's chapter_count, and a count of zero
                        // hides the badge entirely.
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 5.dp, end = 20.dp, bottom = 5.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = if (darkmode.value) Color.Black else Color.White,
                            content = ChapterCountContent(
                                marker.getCount(vm.getBookNum(readName[index].title)),
                                readName[index].chapter_count
                            )
                        )
                    }

                    // Shown unless APPTYPE is 2
                    if (utils.APPTYPE != 2) {
                        // Like the icon, the badge content receives the list and index and chooses
                        // its entry itself.
                        Card(
                            modifier = Modifier
                                .height(55.dp)
                                .width(60.dp)
                                .padding(top = 6.dp, end = 6.dp),
                            shape = RoundedCornerShape(0.dp),
                            backgroundColor = Color.LightGray,
                            content = BookBadgeContent(vm, mainActivity, readName, index)
                        )
                    }
                }
            }
        }
    }
}
