package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OtherDays(
    theme: Color, index: Int, dateFormat: String, isDark: Boolean,
    mainActivity: MainActivity, onClickRead: (String) -> Unit,
    onClickCopyButton: (String) -> Unit, onClickShareButton: (String) -> Unit, isTab: Boolean,
    font: FontFamily
) {
    // Shared by every pager page. The modifier lets each caller place the row, and strings is the
    // combined text passed to all three actions.
    val iconsSection = @Composable { modifier: Modifier, strings: String ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(if (isTab) 8.dp else 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read icon
            val onReadClick = remember(onClickRead, strings) { { onClickRead(strings) } }
            Icon(
                painter = painterResource(id = R.drawable.readchaper_newlogo),
                contentDescription = null,
                modifier = Modifier
                    .size(if (isTab) 22.dp else 18.dp)
                    .noRippleClickable(onClick = onReadClick),
                tint = theme
            )

            // Copy icon
            val onCopyClick = remember(onClickCopyButton, strings) { { onClickCopyButton(strings) } }
            Icon(
                painter = painterResource(id = R.drawable.copy),
                contentDescription = null,
                modifier = Modifier
                    .size(if (isTab) 22.dp else 18.dp)
                    .noRippleClickable(onClick = onCopyClick),
                tint = theme
            )

            // Share icon
            val onShareClick = remember(onClickShareButton, strings) { { onClickShareButton(strings) } }
            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = null,
                modifier = Modifier
                    .size(if (isTab) 22.dp else 18.dp)
                    .noRippleClickable(onClick = onShareClick),
                tint = theme
            )
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .animateContentSize(animationSpec = tween(800)),
        backgroundColor = Color(0xFFE1DFDF),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding on an empty Spacer sizes it on both sides, so this adds 20dp of vertical
            // gap, not 10dp.
            Spacer(modifier = Modifier.padding(10.dp))
            Text(
                text = dateFormat, style = TextStyle(
                    color = if (isDark) Color.Gray
                    else theme,
                    fontSize = utils.textcontent.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = font,
                )
            )
            Spacer(modifier = Modifier.padding(10.dp))
            Divider(
                modifier = Modifier
                    .padding(horizontal = 17.dp)
                    .fillMaxWidth(),
                color = theme.copy(alpha = 0.3f).compositeOver(Color.White),
            )
            Spacer(modifier = Modifier.padding(10.dp))

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isTab) 290.dp else 230.dp)
                    .padding(10.dp),
                shape = RoundedCornerShape(8.dp),
            ) {
            }
            // Parts of the day enabled for this entry: "1" morning, "2" afternoon, "3" evening
            val viewMode = listOfNotNull(
                if (getDailyversedatas()[index].mrg_verse_enable == 1) "1" else null,
                if (getDailyversedatas()[index].aft_verse_enable == 1) "2" else null,
                if (getDailyversedatas()[index].eve_verse_enable == 1) "3" else null,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The page count is the number of enabled parts, from 0 to 3. With none enabled
                // the pager and the dots show nothing.
                val pagerState =
                    rememberPagerState(initialPage = getCurrentPageIndex(viewMode.size)) {
                        viewMode.size
                    }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.animateContentSize(animationSpec = tween(800))
                ) { page ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // viewMode only holds "1", "2" or "3", so else always means evening. The
                        // same order is repeated in the two when blocks below, and all three must
                        // stay in step.
                        val bookPartName = when (viewMode[page]) {
                            "1" -> stringResource(id = R.string.mourning)
                            "2" -> stringResource(id = R.string.afternoon)
                            else -> stringResource(id = R.string.evening)
                        }
                        // Each part reads its own mrg_, aft_ or eve_ book, chapter and verse
                        // bounds from the same entry at index.
                        val partOfDayDetails: Pair<String, String> = when (viewMode[page]) {
                            "1" -> partOfDay_Verse(
                                bookPartName to getDailyversedatas()[index].mrg_book_name,
                                getDailyversedatas()[index].mrg_book_chapter_index_chapter_number,
                                getDailyversedatas()[index].mrg_verse_start,
                                getDailyversedatas()[index].mrg_verse_end,
                            )

                            "2" -> partOfDay_Verse(
                                bookPartName to getDailyversedatas()[index].aft_book_name,
                                getDailyversedatas()[index].aft_book_chapter_index_chapter_number,
                                getDailyversedatas()[index].aft_verse_start,
                                getDailyversedatas()[index].aft_verse_end
                            )

                            else -> partOfDay_Verse(
                                bookPartName to getDailyversedatas()[index].eve_book_name,
                                getDailyversedatas()[index].eve_book_chapter_index_chapter_number,
                                getDailyversedatas()[index].eve_verse_start,
                                getDailyversedatas()[index].eve_verse_end,
                            )
                        }
                        val verse = when (viewMode[page]) {
                            "1" -> getDailyversedatas()[index].mrg_verse
                            "2" -> getDailyversedatas()[index].aft_verse
                            else -> getDailyversedatas()[index].eve_verse
                        }

                        Text(
                            text = partOfDayDetails.first,
                            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                            style = TextStyle(
                                color = if (isDark) Color.Gray
                                else Color.Black.copy(alpha = 0.8f),
                                fontSize = (utils.textcontent - 1).getNonScaledSp(),
                                fontWeight = FontWeight.Normal,
                                fontFamily = font,
                            ),
                            textAlign = TextAlign.Center
                        )

                        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                            Text(
                                text = verse,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color.Black
                                    , fontSize = utils.textcontent.getNonScaledSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = font,
                                ),
                            )
                            Spacer(modifier = Modifier.padding(3.dp))
                            Text(
                                text = partOfDayDetails.second,
                                style = TextStyle(
                                    color = if (isDark) Color.LightGray else
                                        Color.Black.copy(alpha = 0.9f)
                                    , fontSize = (utils.textcontent - 1).getNonScaledSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = font,
                                ),
                            )
                            Spacer(modifier = Modifier.padding(5.dp))
                            // Aligned to the end of the padded column, so the icons sit under the
                            // right edge of the verse.
                            iconsSection(
                                Modifier.align(Alignment.End),
                                "".compainThreeDayPart(
                                    partOfDayDetails.first,
                                    verse,
                                    partOfDayDetails.second
                                )
                            )
                            Spacer(modifier = Modifier.padding(5.dp))
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = Color.Black.copy(alpha = 0.3f)
                                    .compositeOver(Color.White),
                            )
                        }
                    }
                }
                // Dots Indicator
                Row(
                    modifier = Modifier.clip(CircleShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // There is one dot per enabled part. The dot matching pagerState.currentPage
                    // takes the theme colour and the rest stay dark grey.
                    repeat(viewMode.size) { iteration ->
                        val color = if (pagerState.currentPage == iteration) theme
                        else Color.DarkGray
                        Card(
                            modifier = Modifier
                                .size(20.dp)
                                .padding(5.dp),
                            shape = CircleShape,
                            backgroundColor = color
                        ) {
                        }
                    }
                }
            }
        }
    }
}


/**
 * Returns the part-of-day name unchanged as first, paired with the formatted book reference as
 * second. A null-like empty book name still yields the leading "- ".
 */
fun partOfDay_Verse(
    partOfDayDetails: Pair<String, String>,
    chapternumber: Int,
    startverse: Int,
    endverse: Int,
): Pair<String, String> {
    // Chapter and verse numbers are stored zero-based and shifted by one for display. For example,
    // chapter 2, start 4 and end 7 on book "Jean" give "- Jean 3: 5-8". When utils.APPTYPE is 2
    // the chapter is left out, giving "- Jean : 5-8".
    val bookDetails =
        "- ${partOfDayDetails.second.orEmpty()} ${if (utils.APPTYPE == 2) "" else chapternumber + 1}: ${
            startverse + 1
        }" +
                (if (startverse < endverse) {
                    // A range suffix is added only when the end verse is past the start and is not
                    // -1. Otherwise a single verse is shown, so equal start and end give just ":
                    // 5".
                    if (endverse != -1) "-${endverse + 1}" else ""
                } else "")
    return partOfDayDetails.first to bookDetails
}

fun String.compainThreeDayPart(
    PartOfDayName: String, verse: String, bookDetails: String
): String {
    // The text handed to the read, copy and share callbacks is the receiver, then the part-of-day
    // name, verse and reference, separated by blank lines. An empty receiver makes it start with
    // the name.
    return this + PartOfDayName + "\n \n " + verse + "\n \n" + bookDetails + "\n \n"
}
