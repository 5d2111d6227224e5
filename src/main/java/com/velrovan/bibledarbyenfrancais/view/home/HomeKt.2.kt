package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

// Draws a book row in one of two layouts chosen by the app theme.
@Composable
fun BookListCard(
    item: Book,
    mainActivity: MainActivity,
    marker: mark_viewModel,
    backgroundColorObject: String,
    modeColor: Color,
    bookfontsize: TextUnit,
    biLangSecondBible: BibleSecondViewModel,
    cardColor: Color,
    darkmode: Boolean,
    onClickBookName: (Int, Int, String) -> Unit,
) {
    // Theme 8 draws a fixed 50dp card with the chapter count inline. Every other theme draws a
    // serial number and a chapter popup. bookfontsize, modeColor and backgroundColorObject are
    // read only in the non-theme-8 branch.
    if (utils.APPTHEME == 8) {
        // The click is on the Card itself, so the whole 50dp row is tappable. The callback
        // arguments are chapter count, book number and title, in the order the (Int, Int, String)
        // signature expects.
        Card(
            modifier = Modifier
                .padding(10.dp)

                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 800,
                        delayMillis = 0,
                        easing = LinearEasing
                    )
                )
                .clickable(onClick = {
                    onClickBookName(item.chapter_count, item.book_num, item.title)
                })
                .fillMaxWidth()
                .height(50.dp),

            shape = RoundedCornerShape(4.dp),
            backgroundColor = cardColor,
            elevation = 0.dp,
        )
        {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 10.dp)
                    .shadow(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width left after the trailing Row. This pushes
                // the read count and chapter count to the right edge.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(top = 2.dp, bottom = 2.dp),

                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(start = 6.dp),
                        style = TextStyle(
                            color = if (utils.booknum.value == item.book_num || darkmode) {
                                Color.White
                            } else {
                                Color(0xFF2C3567)
                            },
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        ),

                        )

                }
                Row(
                    verticalAlignment = Alignment.CenterVertically, // Center align items vertically
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Bookchapterreadcount(item, marker, mainActivity, darkmode)
                    // The fixed 58dp width keeps the divider and chapter count in the same column
                    // on every row, whatever the digit count.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(58.dp), // Adjust width based on your layout needs
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Draw the vertical separator line
                        Divider(
                            modifier = Modifier
                                .width(2.dp)
                                .align(Alignment.CenterStart)
                                .fillMaxHeight()
                            , // Line height equals the height of the Box
                            color = Color.White
                        )
                        // Text with padding
                        Text(
                            text = item.chapter_count.toString(),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, end = 6.dp),
                            style = TextStyle(
                                color = if (utils.booknum.value == item.book_num || darkmode) {
                                    Color.White
                                } else {
                                    Color(0xFF00339B)
                                },
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            ),

                            )
                    }
                }
            }
        }
    } else {

        // In this layout the Card's 7dp padding lies outside the clickable area, so taps on that
        // margin do nothing.
        Card(
            modifier = Modifier
                .padding(7.dp),
            shape = RoundedCornerShape(10.dp),
            // Conditional background color based on darkmode
            backgroundColor = when {
                // Selection is tested before dark mode, so the selected book stays green in dark
                // mode too.
                utils.booknum.value == item.book_num -> Color.Green
                darkmode -> Color.Black
                else -> Color.White // Default case
            },

            ) {


            // padding(5.dp) comes before clickable, so the click area excludes this 5dp inset as
            // well.
            Row(
                modifier = Modifier
                    .padding(5.dp)
                    .clickable(onClick = {
                        onClickBookName(item.chapter_count, item.book_num, item.title)
                    }),
                verticalAlignment = Alignment.CenterVertically

            ) {
                //bookNumbers
                BookSerialNumber(
                    backgroundColorObject = backgroundColorObject,
                    item = item,
                )
                //bookNames

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 2.dp, bottom = 2.dp),

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Unlike theme 8, the title here follows the caller's modeColor and
                    // bookfontsize instead of fixed colours and a fixed 16sp.
                    SharedTextComponent(
                        text = item.title,
                        modifier = Modifier.padding(start = 9.dp),
                        color = modeColor,
                        fontSize = bookfontsize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )


                }
                // The read count is drawn in both layouts from the same item, marker and darkmode
                // inputs.
                Bookchapterreadcount(item, marker, mainActivity, darkmode)

                // This layout shows the chapter count through Chaptercountforbookpopup, not as
                // inline text.
                Chaptercountforbookpopup(item)

            }
        }
    }
}
