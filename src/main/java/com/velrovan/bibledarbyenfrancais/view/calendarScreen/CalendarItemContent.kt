/*
 * Draws the calendar screen's month header and the cards that list calendar notes.
 * CalendarItemContent's invoke builds the header: a month-and-year title with back and forward
 * controls, then a row of weekday labels. Each arrow handler moves the shared calendar by a month.
 * It then rewrites the file-level month, days, daystartwith and refreshvariable values and
 * festivalYear, and raises apiloader and calls roomhandler when it lands on a month of another
 * year. The LazyItemScope.CalendarItemContent extension draws one note card. Tapping the card or
 * its pen fills shared editor state and sets alert_displayer, while a long press or the bin sets
 * delete.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.graphics.toColorInt
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import java.util.Date

/**
 * Holds what the header needs between recompositions: border geometry and colours, the theme
 * colour, and the shared state it writes. decrement and increment are mutable Int refs read by the
 * arrow handlers as month steps. festivalYear and apiloader are observable state shared with the
 * rest of the screen. monthSupString is compared with "Jan" and "Dec" to grey the arrows.
 */
internal class CalendarItemContent(
    private val cornerRadius: Dp,
    private val strokeWidthPx: Float,
    private val strokeColor: Color,
    private val theme: Color,
    private val onClickFilter: () -> Unit,
    private val decrement: Ref.IntRef,
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val monthSupString: String,
    private val isDark: Boolean,
    private val increment: Ref.IntRef
) {
    /**
     * Draws the header inside a lazy list item. The outer Column is clipped to rounded top corners
     * and framed by topBorder and sideBorder, so the title row and the weekday row read as the top
     * of one box. The weekday row below adds side borders of its own to continue that frame.
     */
    @Composable
    operator fun invoke(it: LazyItemScope) {
        Spacer(modifier = Modifier.padding(all = 12.dp))

        // The same cornerRadius goes to the clip and to both border modifiers so their corner
        // curves match.
        var mod1 =
            Modifier.fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = cornerRadius,
                        topEnd = cornerRadius,
                    )
                )
                .topBorder(strokeWidthPx, strokeColor, cornerRadius)
                .sideBorder(strokeWidthPx, strokeColor, cornerRadius)
        Column(
            modifier = mod1,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When utils.APPTHEME equals 8 the header uses icon buttons at both ends around a
            // centred clickable title. Any other value uses a grey card with two arrow icons that
            // respect popup and the year limits.
            if (utils.APPTHEME == 8) {
                var mod =
                    Modifier.clip(
                            RoundedCornerShape(
                                topStart = cornerRadius,
                                topEnd = cornerRadius,
                            )
                        )
                        .fillMaxWidth()

                Box(
                    modifier = mod,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Steps the shared calendar back by the value held in decrement (Calendar
                    // field 2 is MONTH). It then reads the new month name, puts the year (field 1)
                    // into festivalYear and sets days to the month's length minus one (field 5 is
                    // DAY_OF_MONTH). The day is set to 1 after the length is read and before the
                    // weekday (field 7) is read, so daystartwith is the weekday of the 1st.
                    // Writing the current time into refreshvariable gives it a new value on every
                    // press.
                    IconButton(
                        onClick = {
                            calendar.add(2, -(decrement.element++))
                            month = month_date.format(calendar.getTimeInMillis())
                            festivalYear.value = calendar.get(1)
                            days = calendar.getActualMaximum(5) - 1
                            calendar.set(5, 1)
                            daystartwith = calendar.get(7)
                            refreshvariable.value = Calendar.getInstance().getTimeInMillis()
                            val monthnumber0 = month_number.format(calendar.getTimeInMillis())
                            // Stepping back into December means a new year: reload its data
                            if (monthnumber0.toInt() == 12) {
                                // apiloader is raised before roomhandler runs, and roomhandler
                                // also receives it. For example, one month back from January 2024
                                // lands on December 2023, month_number yields 12 and the 2023 data
                                // is requested.
                                apiloader.value = true
                                roomhandler(
                                    mainActivity,
                                    festivalYear,
                                    calendar,
                                    apiloader,
                                    "1",
                                )
                            }
                        },
                        modifier = Modifier.align(alignment = Alignment.CenterStart),
                    ) {
                        // Only the tint reacts to monthSupString being "Jan". The onClick above
                        // has no check on it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_left_arrow),
                            contentDescription = "",
                            modifier = Modifier.size(size = 20.dp),
                            tint = if (monthSupString == "Jan") Color.LightGray else theme,
                        )
                    }
                    // The centred title is clickable as a whole and hands the click to
                    // onClickFilter, so the calendar icon beside the text opens the same thing as
                    // the text.
                    var mod2 =
                        Modifier.align(alignment = Alignment.Center)
                            .clickable(onClick = onClickFilter)
                    Row(
                        modifier = mod2,
                        horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title is the file-level month name, a space, then the year from
                        // festivalYear, so it follows whatever the last arrow press wrote.
                        val now1 = month + " " + festivalYear.value
                        val textSizentr = utils.default_fontSize.nonScaledSp
                        var mod3 = Modifier.padding(all = 3.dp)
                        val family = FontFamily(Font(resId = R.font.regular))
                        // Black text on light themes and white on dark, chosen from the isDark
                        // flag passed into the constructor.
                        val color =
                            if (isDark) {
                                Color.White
                            } else {
                                Color.Black
                            }
                        Text(
                            text = now1,
                            modifier = mod3,
                            color = color,
                            fontSize = textSizentr,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            fontFamily = family,
                        )
                        Icon(
                            imageVector = Icons.Rounded.DateRange,
                            contentDescription = null,
                            modifier = Modifier.size(size = 20.dp),
                            tint = theme,
                        )
                    }
                    // Mirrors the back button, stepping forward by the value in increment. Here
                    // days is read before the month name, and that order does not matter because
                    // neither read changes the calendar. Setting the day to 1 still has to come
                    // before reading daystartwith.
                    IconButton(
                        onClick = {
                            calendar.add(2, increment.element++)
                            days = calendar.getActualMaximum(5) - 1
                            month = month_date.format(calendar.getTimeInMillis())
                            festivalYear.value = calendar.get(1)
                            calendar.set(5, 1)
                            daystartwith = calendar.get(7)
                            refreshvariable.value = Calendar.getInstance().getTimeInMillis()
                            val monthnumber0 = month_number.format(calendar.getTimeInMillis())
                            // Stepping forward into January means a new year: reload its data
                            if (monthnumber0.toInt() == 1) {
                                // Landing in January means the year has changed. For example,
                                // December 2024 plus one month is January 2025, so month_number
                                // yields 1 and the 2025 data is loaded through roomhandler.
                                apiloader.value = true
                                roomhandler(
                                    mainActivity,
                                    festivalYear,
                                    calendar,
                                    apiloader,
                                    "1",
                                )
                            }
                        },
                        modifier = Modifier.align(alignment = Alignment.CenterEnd),
                    ) {
                        // The forward arrow is tinted with the theme colour except when
                        // monthSupString is "Dec", when it turns light grey.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_right_arrow),
                            contentDescription = "",
                            modifier = Modifier.size(size = 20.dp),
                            tint = if (monthSupString != "Dec")
                                theme
                            else
                                Color.LightGray,
                        )
                    }
                }
            } else {
                // Layout for every APPTHEME other than 8: a fixed-size card with the month and
                // year, followed by the back and forward arrows, spread evenly across the width.
                var mod2 = Modifier.fillMaxWidth()

                Row(
                    modifier = mod2,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A fixed 170 by 40 dp card with a constant light background and black text,
                    // so this title ignores isDark.
                    Card(
                        modifier =
                            Modifier.height(height = 40.dp).width(width = 170.dp),
                        shape = RoundedCornerShape(size = 5.dp),
                        backgroundColor =
                            Color(
                                (android.graphics.Color.parseColor(
                                    "#F3F3F3"
                                ))
                            ),
                    ) {
                        Text(
                            text = (month + " " + festivalYear.value),
                            fontSize = 14.sp,
                            fontFamily =
                                FontFamily(
                                    Font(resId = R.font.regular)
                                ),
                            modifier =
                                Modifier.wrapContentSize(
                                    align = Alignment.Center
                                ),
                            color = Color.Black,
                        )
                    }

                    // A drop-down arrow rotated 180 degrees serves as the back control. It is
                    // disabled while popup is showing and in January 2017, so the calendar cannot
                    // step before that month. The tint uses the exact opposite of the enabled
                    // test, so the arrow is light grey precisely when it cannot be clicked and
                    // blackcolor otherwise.
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "",
                        modifier =
                            Modifier.rotate(degrees = 180f)
                                .padding(all = 5.dp)
                                .size(size = 30.dp)
                                .clickable(
                                    enabled =
                                        !popup.value &&
                                            (festivalYear.value != 2017 ||
                                                monthSupString != "Jan"),
                                    onClick = {
                                        calendar.add(2, -(decrement.element++))
                                        month = month_date.format(calendar.getTimeInMillis())
                                        festivalYear.value = calendar.get(1)
                                        days = calendar.getActualMaximum(5) - 1
                                        calendar.set(5, 1)
                                        daystartwith = calendar.get(7)
                                        refreshvariable.value =
                                            Calendar.getInstance()
                                                .getTimeInMillis()
                                        val monthnumber =
                                            month_number.format(calendar.getTimeInMillis())
                                        if (monthnumber.toInt() == 12) {
                                            // Same year reload as in the other header layout:
                                            // stepping back into December switches to the previous
                                            // year, and roomhandler is asked for it with apiloader
                                            // raised.
                                            apiloader.value = true
                                            roomhandler(
                                                mainActivity,
                                                festivalYear,
                                                calendar,
                                                apiloader,
                                                "1",
                                            )
                                        }
                                    },
                                ),
                        tint =
                            if (popup.value ||
                                    (festivalYear.value == 2017 &&
                                        monthSupString == "Jan")
                            ) {
                                Color.LightGray
                            } else {
                                blackcolor
                            },
                    )
                    // Forward control built from the down drawable without rotation. It is
                    // disabled while popup is showing and in December 2028, so the calendar cannot
                    // step past that month. As with the back arrow, the tint is light grey exactly
                    // when the click is disabled.
                    Icon(
                        painter = painterResource(id = R.drawable.down),
                        contentDescription = "",
                        modifier =
                            Modifier.padding(all = 5.dp)
                                .size(size = 30.dp)
                                .clickable(
                                    enabled =
                                        !popup.value &&
                                            (festivalYear.value != 2028 ||
                                                monthSupString != "Dec"),
                                    onClick = {
                                        calendar.add(2, increment.element++)
                                        days = calendar.getActualMaximum(5) - 1
                                        month = month_date.format(calendar.getTimeInMillis())
                                        festivalYear.value = calendar.get(1)
                                        calendar.set(5, 1)
                                        daystartwith = calendar.get(7)
                                        refreshvariable.value =
                                            Calendar.getInstance()
                                                .getTimeInMillis()
                                        val monthnumber =
                                            month_number.format(calendar.getTimeInMillis())
                                        if (monthnumber.toInt() == 1) {
                                            // Stepping forward into January reloads data for the
                                            // new year; for example, December 2025 plus one month
                                            // gives January 2026.
                                            apiloader.value = true
                                            roomhandler(
                                                mainActivity,
                                                festivalYear,
                                                calendar,
                                                apiloader,
                                                "1",
                                            )
                                        }
                                    },
                                ),
                        tint =
                            if (popup.value ||
                                    (festivalYear.value == 2028 &&
                                        monthSupString == "Dec")
                            ) {
                                Color.LightGray
                            } else {
                                blackcolor
                            },
                    )
                }
            }

            Spacer(modifier = Modifier.padding(all = 5.dp))

            // The weekday row carries only side borders, so the frame started by the header's top
            // border continues down without a line between the rows.
            var mod3 =
                Modifier.sideBorder(strokeWidthPx, strokeColor, cornerRadius)
                    .fillMaxWidth()
            // Labels run Sunday to Saturday, matching java.util.Calendar's DAY_OF_WEEK order, in
            // which Sunday is 1. daystartwith is read in that numbering. Sunday is drawn in red
            // and the other days in one fixed hex colour, all from string resources.
            Row(
                modifier = mod3,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = mainActivity.resources.getString(R.string.label_Sun),
                    modifier = Modifier,
                    color = Color.Red,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(Font(resId = R.font.regular)),
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Mon),
                    modifier = Modifier,
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(Font(resId = R.font.regular)),
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Tue),
                    modifier = Modifier,
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(Font(resId = R.font.regular)),
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Wed),
                    modifier = Modifier,
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Thu),
                    modifier = Modifier,
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(Font(resId = R.font.regular)),
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Fri),
                    modifier = Modifier,
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(Font(resId = R.font.regular)),
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Sat),
                    modifier = Modifier,
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily =
                        FontFamily(Font(resId = R.font.regular)),
                )
            }
            // The theme-coloured divider under the weekdays appears only in the APPTHEME 8 layout.
            if (utils.APPTHEME == 8) {
                Divider(
                    modifier =
                        Modifier.fillMaxWidth().padding(all = 10.dp),
                    color = theme,
                    thickness = 1.dp,
                )
            }
        }
    }
}

/**
 * Draws the card for the note at index it of allvaluegetter, so it must be a valid index into that
 * list. itemDate, parsed from the rebuilt date string, is compared with currentDate: when
 * currentDate is later, the title, note, pen and footer are drawn light grey. Clicks do not open
 * anything directly; they write file-level state such as alert_displayer, delete, dater and month,
 * plus festivalYear, for other code to react to.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CalendarItemContent(allvaluegetter: ArrayList<calendar_notes>, it: Int, festivalYear: MutableState<Int>, calendarNote: calendar_note_viewModel, currentDate: Date) {
    // Rebuild the note's date as "day-monthNumber-year" so it can be compared with today
    val dateString = allvaluegetter[it].date.toString()+"-" +((monthlist.indexOf(allvaluegetter[it].month.subSequence(0,3))+1))+"-"+allvaluegetter[it].year
    // The month number comes from looking up the first three characters of the note's month in
    // monthlist and adding one. For example, date 5 with a month whose prefix sits at index 2 and
    // year 2024 gives "5-3-2024". A prefix missing from monthlist gives indexOf -1 and so month 0,
    // and a month shorter than three characters makes subSequence throw.
    val itemDate = formatter12.parse(dateString)
    // A tap loads the day, month, year, note and title into shared state, then opens the editor. A
    // long press loads the day, month and year into shared state, then raises delete.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
            .shadow(elevation = 20.dp)
            .clip(RoundedCornerShape(16.dp))
            .wrapContentHeight()

            .background(card_color)
            .fillMaxWidth()
            .combinedClickable(onClick = {
                alert_displayer.value = true
                dater = allvaluegetter[it].date
                month = allvaluegetter[it].month
                festivalYear.value = allvaluegetter[it].year
                calendar_noter.value = calendarNote.getnote(allvaluegetter[it].date, allvaluegetter[it].month, allvaluegetter[it].year)
                calendar_title.value = calendarNote.gettitle(allvaluegetter[it].date, allvaluegetter[it].month, allvaluegetter[it].year)
            },
                onDoubleClick = {},
                onLongClick = {
                    dater = allvaluegetter[it].date
                    month = allvaluegetter[it].month
                    festivalYear.value = allvaluegetter[it].year
                    delete.value = true
                }
            ),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {

        // Header row of the card: the title is pinned to the top start and the edit pen to the top
        // end of the same full-width box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(7.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Past notes are shown greyed out
            Text(
                modifier = Modifier.align(Alignment.TopStart),
                text = allvaluegetter[it].title.toString(),
                color = if (currentDate.time > itemDate.time) Color.LightGray else blackcolor,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // The pen's click writes the same state as the card's tap: shared day, month and year,
            // the note and title fetched from calendarNote, and alert_displayer. Either touch
            // therefore opens the editor on this note. Its tint is Color.Black for upcoming notes
            // rather than blackcolor.
            Image(
                painter = painterResource(id = R.drawable.editpen),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        alert_displayer.value = true
                        dater = allvaluegetter[it].date
                        month = allvaluegetter[it].month
                        festivalYear.value = allvaluegetter[it].year
                        calendar_noter.value = calendarNote.getnote(allvaluegetter[it].date, allvaluegetter[it].month, allvaluegetter[it].year)
                        calendar_title.value = calendarNote.gettitle(allvaluegetter[it].date, allvaluegetter[it].month, allvaluegetter[it].year)
                    },
                colorFilter = ColorFilter.tint(if (currentDate.time > itemDate.time) Color.LightGray else Color.Black)
            )


        }


        // The note body is cut to two lines with an ellipsis, so long notes are only previewed
        // here. The full text is what getnote loads into calendar_noter on tap.
        Text(
            text = allvaluegetter[it].note.toString(),
            modifier = Modifier.padding(7.dp),
            color = if (currentDate.time > itemDate.time) Color.LightGray else blackcolor,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Footer strip behind the date and bin. It uses a fixed hex colour for upcoming notes and
        // light grey once currentDate is past the note's date.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (currentDate.time > itemDate.time) Color.LightGray else Color("#F8BC45".toColorInt())),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(7.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(painter = painterResource(id = R.drawable.date), contentDescription = null,
                    modifier = Modifier
                        .padding(end = 9.dp, top = 4.dp))
                // Shows the stored day, month text and year as they are, separated by spaces, in
                // white on the footer strip.
                Text(
                    text = allvaluegetter[it].date.toString()+ " " + allvaluegetter[it].month + " " + allvaluegetter[it].year,
                    color = Color.White,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }


            // The bin writes only the day into dater before setting delete. Unlike the long press,
            // it leaves month and festivalYear as they were last set.
            Image(
                painter = painterResource(id = R.drawable.bin),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        dater = allvaluegetter[it].date
                        delete.value = true
                    }
                    .padding(end = 10.dp),
            )
        }

    }
}
