/*
 * Draws one entry of a book list as a horizontal row: a square frame, the book title, an optional
 * badge of marked chapters and, when utils.APPTYPE is not 2, a second frame. Every per-book value
 * comes from readName at the given index, so index must be within its range. Tapping the row asks
 * homeViewModel for the book name through BibleBookEvent and passes the chapter count, book number
 * and that name to onClickBookName. Both frames show the book_name image only when
 * bookNameFromBookNum equals this row's title. Sizes shrink when utils.APPTYPE is 2 on a device
 * that utils.isTabDevice does not report as a tablet.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleBookEvent
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * statuebarColor is an ARGB Int wrapped in Color, so the title takes the caller's colour rather
 * than a theme value. isDark is read as state, so changing it recomposes the badge background.
 */
@Composable
fun BookRowContent(
    onClickBookName: (Int, Int, String) -> Unit,
    index: Int,
    homeViewModel: homeViewmodel,
    biblebookViewModel: BibleViewModel,
    mainActivity: MainActivity,
    statuebarColor: Int,
    marker: mark_viewModel,
    bookNameFromBookNum: String,
    isDark: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .padding(5.dp)
            .clickable {
                // These reads sit inside the click lambda, so they use readName as it is at tap
                // time, not at composition.
                val chapterCountOfBook = readName[index].chapter_count
                val bookNum = readName[index].book_num
                // The lookup may give a null BookName, and the elvis operator falls back to an
                // empty string so the callback's String argument is never null.
                val binding = homeViewModel.BibleBookEvent(
                    BibleBookEvent.BookNameByBookNumber,
                    biblebookViewModel,
                    readName[index].book_num
                ).BookName ?: ""
                // Argument order matters to the callback: chapter count first, then book number,
                // then name.
                onClickBookName(chapterCountOfBook, bookNum, binding)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {


        // The frame is fixed at 60 by 55 dp and stays a blank light grey square on unselected
        // rows, so titles start at the same x position on every row.
        Card(
            modifier = Modifier
                .height(55.dp)
                .width(60.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.LightGray
        ) {
            // The highlight compares titles as strings, so it depends on bookNameFromBookNum
            // matching the title text exactly.
            if (bookNameFromBookNum == readName[index].title) {
                Image(
                    painter = painterResource(id = R.drawable.book_name),
                    contentDescription = "book_name_frame"
                )
            }
        }
        // weight(1f) gives the title all width left over after the frames and badge, which pushes
        // the badge and trailing frame to the row's end. The size is 15 nonScaledSp on a
        // non-tablet APPTYPE 2 build and 20 otherwise.
        Text(
            readName[index].title,
            modifier = Modifier
                .weight(1f)
                .padding(15.dp),
            textAlign = TextAlign.Start,
            fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(
                    mainActivity
                )
            ) 15.nonScaledSp else 20.nonScaledSp,
            fontWeight = FontWeight.Bold,
            color = Color(statuebarColor)
        )
        // The badge is composed only for a nonzero count, so rows without marks give that space to
        // the title.
        if (marker.getCount(readName[index].book_num) != 0) {
            // getCount is called a second time here to get the value that is displayed.
            val countMarker = marker.getCount(readName[index].book_num)
            val chapter_count = readName[index].chapter_count
            // Only the background follows isDark. All badge text is Color.Black in both modes.
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        top = 5.dp,
                        end = 20.dp,
                        bottom = 5.dp
                    ),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = if (isDark.value) Color.Black else Color.White
            ) {
                Box(
                    modifier = Modifier
                        .padding(end = 10.dp)
                ) {
                    Row() {
                        if (countMarker != 0) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                            ) {
                                // In the compact case the row uses 2 dp padding, a 20 dp icon and
                                // 10 sp text; otherwise it uses 6 dp, 40 dp and 15 sp. Unlike the
                                // title, these sizes use plain sp.
                                Row(
                                    modifier =
                                    if (utils.APPTYPE == 2 && !utils.isTabDevice(
                                            LocalContext.current
                                        )
                                    ) Modifier.padding(
                                        2.dp
                                    ) else Modifier.padding(6.dp), verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // FillHeight scales the drawable to the fixed height and keeps
                                    // its aspect ratio, so the width follows from the height.
                                    Image(
                                        painter = painterResource(id = R.drawable.book_name),
                                        contentDescription = "book_name_mark",
                                        modifier = Modifier.height(
                                            if (utils.APPTYPE == 2 && !utils.isTabDevice(
                                                    LocalContext.current
                                                )
                                            ) 20.dp else 40.dp
                                        ),
                                        contentScale = ContentScale.FillHeight
                                    )
                                    // Together with the next two texts this forms a fraction. For
                                    // example, a count of 3 in a 50-chapter book renders as 3 /
                                    // 50.
                                    Text(
                                        text = countMarker.toString(),
                                        modifier = Modifier
                                            .padding(2.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(
                                                LocalContext.current
                                            )
                                        ) 10.sp else 15.sp,
                                        color = Color.Black
                                    )
                                    Text(
                                        "/",
                                        modifier = Modifier.padding(2.dp),
                                        fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(
                                                LocalContext.current
                                            )
                                        ) 10.sp else 15.sp,
                                        color = Color.Black
                                    )
                                    Text(
                                        text = chapter_count.toString(),
                                        modifier = Modifier.padding(2.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(
                                                LocalContext.current
                                            )
                                        ) 10.sp else 15.sp,
                                        color = Color.Black
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The trailing frame exists only when APPTYPE is not 2. APPTYPE 2 rows end at the badge or
        // the title.
        if (utils.APPTYPE != 2) {
            Card(
                modifier = Modifier
                    .height(55.dp)
                    .width(60.dp)
                    .padding(
                        top = 6.dp,
                        end = 6.dp
                    ),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.LightGray
            ) {
                // This uses the same title check as the leading frame, so both frames highlight
                // together. Fit with TopStart keeps the whole image visible, pinned to the upper
                // left corner inside the padded card.
                if (bookNameFromBookNum == readName[index].title) {
                    Image(
                        painter = painterResource(id = R.drawable.book_name),
                        contentDescription = "book_name_frame",
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.TopStart
                    )
                }
            }
        }


    }
}
