/*
 * Draws one tappable row of the book list: a theme-coloured tab with the book's label, the book
 * title, an optional read-progress badge and a grey chapter-count box. The constructor captures
 * the list, the position and the view models, and invoke() is called from a composable context to
 * emit the row. Tapping stores the chosen book's position, title and chapter count in shared
 * variables and then sets counter to true. Progress comes from marker counts, keyed by the book
 * number that vm maps from the title.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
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
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * index must be a valid position in readName, since every part of the row reads readName[index]
 * without a bounds check.
 */
class BookRowContent(
    private val index: Int,
    private val readName: List<Book>,
    private val counter: MutableState<Boolean>,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val marker: mark_viewModel,
    private val vm: BibleViewModel
) {

    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(5.dp)
                .noRippleClickable {
                    // The three shared values are written before counter is set, so anything
                    // reacting to the flag sees the tapped book and not the previous one.
                    booknumber = index
                    booktitle_toalerttop = readName[index].title
                    no_of_chapter = readName[index].chapter_count
                    counter.value = true
                },
        ) {

            // Dark mode always uses black; otherwise the stored theme string is parsed, and
            // parseColor throws IllegalArgumentException if that string is not a colour it
            // recognises.
            val color = Color(
                android.graphics.Color.parseColor(
                    if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            )
            Card(
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 20.dp, bottomEnd = 20.dp, bottomStart = 0.dp),
                modifier = Modifier
                    .wrapContentSize()
                    .width(55.dp),
                backgroundColor = color
            ) {
                // BookshowpopsheetIndexLabel is built with the position and invoked at once,
                // inside the tab card.
                BookshowpopsheetIndexLabel(index)()
            }

            // weight(1f) gives the title all the width left over by the fixed-width cards, which
            // keeps the badges at the row's end. The size is 17 when APPTYPE is 2 on a non-tablet
            // device and 20 otherwise.
            Text(
                text = readName[index].title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 9.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) getNonScaledSp(17)
                else getNonScaledSp(20),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Start
            )

            // A book with no marked chapters shows no badge at all.
            if (marker.getCount(vm.getBookNum(readName[index].title)) != 0) {
                // Multiplying by 100 before dividing keeps the percentage from dropping to zero
                // with integer counts: 3 marked of 7 chapters gives 300 / 7 = 42, shown as 42%.
                val per = marker.getCount(vm.getBookNum(readName[index].title)) * 100
                val chaptersCount = readName[index].chapter_count

                Card(
                    shape = RoundedCornerShape(10.dp),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 10.dp, bottom = 10.dp, end = 20.dp),
                    backgroundColor = if (isDark) Color.Black else Color.White
                ) {
                    // Share of the book's chapters that have been read, in percent
                    Text(
                        text = (Math.round((per / chaptersCount).toDouble()).toString()) + "%",
                        modifier = Modifier
                            .padding(15.dp),
                        color = Color.Green,
                        fontSize = getNonScaledSp(utils.default_fontSize),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // This box uses the same 55 dp width as the tab, so the count boxes have the same
            // width in every row.
            Card(
                modifier = Modifier
                    .width(55.dp)
                    .padding(start = 9.dp, end = 10.dp),
                backgroundColor = Color.Gray
            ) {
                Text(
                    text = readName[index].chapter_count.toString(),
                    modifier = Modifier.padding(start = 2.dp, end = 5.dp, top = 10.dp, bottom = 10.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }

        }
    }

}
