package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel

import java.util.Date

/**
 * Renders row number it of allvaluegetter as a note card. Its month must be at least three
 * characters long, or subSequence throws. A prefix missing from monthlist gives indexOf -1, so the
 * month number becomes 0.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CalendarItemContent(allvaluegetter: ArrayList<calendar_notes>, it: Int, festivalYear: MutableState<Int>, calendarNote: calendar_note_viewModel, currentDate: Date) {
    // Rebuild the note's date as "day-monthNumber-year" so it can be compared with today
    val dateString = allvaluegetter[it].date+"-" +((monthlist.indexOf(allvaluegetter[it].month.subSequence(0,3))+1))+"-"+allvaluegetter[it].year
    // itemDate is only used for the past check. If the built string does not match formatter12,
    // parsing fails while composing.
    val itemDate = formatter12.parse(dateString)
    // A tap loads the day, month, year, note and title into shared state, then opens the editor. A
    // long press only raises delete and leaves dater unchanged.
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
                onLongClick = { delete.value = true }
            ),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {

        // The past check is strict and by milliseconds, so any currentDate later than itemDate
        // greys the card.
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

            Image(
                painter = painterResource(id = R.drawable.editpen),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        // These steps repeat the card's onClick, so the pen icon and the card open
                        // the same editor state. Change both together.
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


        // Long notes are cut to two lines with an ellipsis; the full text is loaded by getnote on
        // tap.
        Text(
            text = allvaluegetter[it].note.toString(),
            modifier = Modifier.padding(7.dp),
            color = if (currentDate.time > itemDate.time) Color.LightGray else blackcolor,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The date strip turns grey for past notes, like the title, note and pen icon.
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
                // This shows the stored fields as they are, not the parsed itemDate.
                Text(
                    text = allvaluegetter[it].date + " " + allvaluegetter[it].month + " " + allvaluegetter[it].year,
                    color = Color.White,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }


            Image(
                painter = painterResource(id = R.drawable.bin),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Only the day is recorded before raising delete. Month and year keep
                        // whatever was set last.
                        dater = allvaluegetter[it].date
                        delete.value = true
                    }
                    .padding(end = 10.dp),
            )
        }

    }
}
