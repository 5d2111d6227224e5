/*
 * Renders one calendar note as a tappable card and wires its gestures to shared screen state that
 * drives the edit and delete dialogs. When utils.APPTHEME is 8, the composable function hands the
 * drawing to newNoteScreen_design. Otherwise it draws the card itself, and the class draws the
 * same card as a composable function value taking a BoxScope and an index. Each card builds a
 * day-month-year string for its note, parses it with formatter12, and greys out text and the date
 * band when the current date is later. A tap copies the note's day, month and year into dater,
 * month and the festival year state, loads the body and title into calendar_noter and
 * calendar_title, and raises alert_displayer, while a long press or the bin icon sets dater and
 * raises delete.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import java.util.ArrayList
import java.util.Date
import androidx.compose.foundation.layout.BoxScope

/**
 * Draws the card for allvaluegetter[i] inside a lazy list. i must be a valid index, since every
 * branch reads allvaluegetter[i] directly. currentdtae is the reference moment for greying past
 * notes, and isDark and istab are only passed on to newNoteScreen_design.
 */
@Composable
fun LazyItemScope.CalendarNoteItem(
    i : Int,
    allvaluegetter: ArrayList<calendar_notes>,
    festival_year: MutableState<Int>,
    calendar_note: calendar_note_viewModel,
    currentdtae: Date,
    isDark: Boolean,
    istab: Boolean
)
{
    // utils.APPTHEME is read during composition, so the layout switches only when this item
    // recomposes. Theme 8 delegates all drawing to newNoteScreen_design and keeps only the gesture
    // handling here.
    if(utils.APPTHEME == 8)
    {

        // The gesture lambdas are wrapped in remember, keyed on the list and index, so
        // recompositions reuse the same lambda instances until one of those keys changes. The
        // finished modifier is handed to newNoteScreen_design to attach.
        newNoteScreen_design(
            i,
            allvaluegetter,
            Modifier.combinedClickable(
                onLongClick =
                remember(allvaluegetter, i) {
                    {
                        // In this theme the note to delete is identified by its id in
                        // noteUpdateId, which is set before delete is raised.
                        noteUpdateId = allvaluegetter[i].id
                        delete.value = true
                    }
                }
                ,
                onDoubleClick =
                {

                },
                onClick = remember(allvaluegetter, i,festival_year,calendar_note) {
                    {
                        // Setting updateNoteOrAddNoteView to 1 and noteUpdateId marks the dialog
                        // as editing this note. All of these writes run inside one click callback,
                        // so they are complete before any recomposition caused by alert_displayer.
                        updateNoteOrAddNoteView = 1
                        noteUpdateId = allvaluegetter[i].id
                        alert_displayer.value = true
                        dater = allvaluegetter[i].date
                        month = allvaluegetter[i].month
                        festival_year.value = allvaluegetter[i].year
                        // The theme is checked again when the click runs, not when the lambda was
                        // built, so the lookup follows the theme in effect at tap time.
                        if(utils.APPTHEME == 8)
                        {
                            // Loads the note once by its id and copies both the body and the title
                            // from that one result.
                            val result=calendar_note.get_note_by_noteid(allvaluegetter[i].id)
                            calendar_noter.value = result.note
                            calendar_title.value=result.title
                        }
                        else {
                            // Looks the note up by day, month name and year, using separate
                            // view-model calls for the body and the title.
                            calendar_noter.value = calendar_note.getnote(
                                allvaluegetter[i].date,
                                allvaluegetter[i].month,
                                allvaluegetter[i].year
                            )
                            calendar_title.value = calendar_note.gettitle(
                                allvaluegetter[i].date,
                                allvaluegetter[i].month,
                                allvaluegetter[i].year
                            )
                        }

                    } } ),currentdtae,isDark,istab
        )
    }
    else
    {

        // Parse the note's date so that past notes can be greyed out
        var dateString = allvaluegetter[i].date.toString()+"-"+ (monthlist.indexOf(allvaluegetter[i].month.subSequence(0,3))+1) +"-"+allvaluegetter[i].year
        // Example: day 5, with a month whose first three letters sit at index 2 of monthlist,
        // gives "5-3-<year>". A month absent from monthlist makes indexOf return -1, so the month
        // number becomes 0. A month name shorter than three characters makes subSequence throw.
        val d2 = formatter12.parse(dateString)

        // Modifier order matters here: the padding sits outside the shadow, and the clip applies
        // the rounded corners before the background, so the card colour stays inside the rounded
        // shape.
        val modifiersss = Modifier
            .padding(10.dp)
            .shadow(20.dp)
            .clip(RoundedCornerShape(16.dp))
            .wrapContentHeight()
            .background(card_color)
            .fillMaxWidth()



        // The whole card is the tap target. Tap and long press act as in the theme-8 branch,
        // except that notes are looked up by day, month and year and no note id is set.
        Column(modifier = modifiersss.combinedClickable(
            onLongClick =
            remember(allvaluegetter, i){
                {
                    // Only the day is recorded in dater before delete is raised; month and year
                    // are not updated on this path.
                    dater = allvaluegetter[i].date
                    delete.value = true
                }
            },
            onDoubleClick =
            {

            },
            onClick = remember(allvaluegetter, i,festival_year,calendar_note) {
                {
                    alert_displayer.value = true
                    dater = allvaluegetter[i].date
                    month = allvaluegetter[i].month
                    festival_year.value = allvaluegetter[i].year
                    calendar_noter.value = calendar_note.getnote(allvaluegetter[i].date,allvaluegetter[i].month,allvaluegetter[i].year)
                    calendar_title.value = calendar_note.gettitle(allvaluegetter[i].date,allvaluegetter[i].month,allvaluegetter[i].year)

                } }
        ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start

        ) {




                // Header: the title and the edit pen share one Box, aligned to opposite top
                // corners rather than laid out in a row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(7.dp),
                    contentAlignment = Alignment.TopStart
                )
                {
                    // Past notes use Color.LightGray. The test is strictly greater, so a note
                    // whose parsed time equals currentdtae exactly is not greyed.
                    Text(
                        text = allvaluegetter[i].title.toString(),
                        modifier = Modifier.align(Alignment.TopStart),
                        color = if(currentdtae.time > d2.time) Color.LightGray else blackcolor,
                        fontSize = getNonScaledSp(20),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // The pen repeats the card's tap action through its own clickable, so tapping
                    // it opens the edit dialog exactly as tapping the card does.
                    Image(
                        painter = painterResource(R.drawable.editpen),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickable(onClick = remember(allvaluegetter, i,festival_year,calendar_note) {
                                {
                                    alert_displayer.value = true
                                    dater = allvaluegetter[i].date
                                    month = allvaluegetter[i].month
                                    festival_year.value = allvaluegetter[i].year
                                    calendar_noter.value = calendar_note.getnote(allvaluegetter[i].date,allvaluegetter[i].month,allvaluegetter[i].year)
                                    calendar_title.value = calendar_note.gettitle(allvaluegetter[i].date,allvaluegetter[i].month,allvaluegetter[i].year)
                                } }),
                        colorFilter = ColorFilter.tint(color = if(currentdtae.time > d2.time) Color.LightGray else blackcolor))

                }


                // The body preview is cut to two lines with an ellipsis. The full text is fetched
                // separately by getnote when the card is tapped.
                Text(
                    text = allvaluegetter[i].note.toString(),
                    modifier = Modifier.padding(7.dp),
                    color = if(currentdtae.time > d2.time) Color.LightGray else blackcolor,
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // Date band: grey for past notes, otherwise a fixed hex colour that is parsed on
                // each composition.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(if (currentdtae.time > d2.time) Color.LightGray else Color(android.graphics.Color.parseColor("#F8BC45"))), contentAlignment = Alignment.TopStart)

                {


                    // The date icon and text sit at the band's start, while the bin is aligned to
                    // the end of the same Box.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(7.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top)
                    {

                        Image(painter = painterResource(R.drawable.date),
                            contentDescription =null, modifier= Modifier
                                .size(25.dp)
                                .padding(end = 9.dp))

                        // Shows the stored day, month name and year as they are, not the parsed
                        // date used for greying.
                        Text(text = allvaluegetter[i].date.toString()+" "+allvaluegetter[i].month+" "+allvaluegetter[i].year, color = whitecolor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontFamily = FontFamily(Font(R.font.regular)))

                    }
                    // The bin mirrors the card's long press by setting dater and raising delete.
                    // The padding comes after clickable, so the padded area is part of the touch
                    // target.
                    Image(painter = painterResource(R.drawable.bin),
                        contentDescription =null, modifier= Modifier
                            .size(25.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = remember(allvaluegetter, i) {
                                {
                                    dater = allvaluegetter[i].date
                                    delete.value = true
                                } }
                            )
                            .padding(end = 10.dp))


                }
        }


    }


}

class CalendarNoteItem(
    private val calendarNotes: ArrayList<calendar_notes>,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
    private val currentDate: Date
) : @Composable (BoxScope, Int) -> Unit{
    /**
     * Draws the note at index; boxScope is received, but nothing is placed through it. Unlike the
     * composable function, these gesture lambdas are not remembered, so every composition builds
     * new ones.
     */
    @Composable
    override fun invoke(boxScope: BoxScope, index: Int) {

        // Note date as "day-monthNumber-year", compared with the current date to grey out past notes
        val noteDate =
            "${calendarNotes[index].date}-${monthlist.indexOf(
                calendarNotes[index].month.subSequence(
                    0, 3
                )
            ) + 1}-${calendarNotes[index].year}"
        // The parse result is cast to Date. The same string rules apply as above, including month
        // number 0 for a month name missing from monthlist.
        val date: Date = formatter12.parse(noteDate) as Date

        // The padding differs from the other card: only the top and sides are padded, with 20dp
        // above. The long-press and tap handlers are written inline.
        Column(
            modifier = Modifier
                .padding(top = 20.dp, start = 10.dp, end = 10.dp)
                .shadow(20.dp)
                .clip(RoundedCornerShape(16.dp))
                .wrapContentHeight()
                .background(card_color)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { dater = calendarNotes[index].date; delete.value = true },
                    onDoubleClick = {},
                    onClick = {
                        alert_displayer.value = true
                        dater = calendarNotes[index].date
                        month = calendarNotes[index].month
                        festivalYear.value = calendarNotes[index].year
                        calendar_noter.value = calendarNote.getnote(
                            calendarNotes[index].date,
                            calendarNotes[index].month,
                            calendarNotes[index].year
                        )
                        calendar_title.value = calendarNote.gettitle(
                            calendarNotes[index].date,
                            calendarNotes[index].month,
                            calendarNotes[index].year
                        )
                    }
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                contentAlignment = Alignment.TopStart

            ) {

                // Same greying rule: the title turns light grey when currentDate is strictly later
                // than the parsed note date.
                Text(

                    text = calendarNotes[index].title.toString(),
                    modifier = Modifier.align(Alignment.TopStart),
                    color = if (currentDate.time > date.time) Color.LightGray else blackcolor,
                    fontSize = 20.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))

                )

                // The pen has no size modifier, so it draws at the drawable's own size. When the
                // note is not past, its tint is Color.Black rather than blackcolor.
                Image(
                    painter = painterResource(id = R.drawable.editpen),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(onClick = {
                            alert_displayer.value = true
                            dater = calendarNotes[index].date
                            month = calendarNotes[index].month
                            festivalYear.value = calendarNotes[index].year
                            calendar_noter.value = calendarNote.getnote(
                                calendarNotes[index].date,
                                calendarNotes[index].month,
                                calendarNotes[index].year
                            )
                            calendar_title.value = calendarNote.gettitle(
                                calendarNotes[index].date,
                                calendarNotes[index].month,
                                calendarNotes[index].year
                            )
                        }),
                    colorFilter = ColorFilter.tint(if (currentDate.time > date.time) Color.LightGray else Color.Black)
                )
            }
            // Body preview, limited to two lines with an ellipsis like the other card.
            Text(
                text = calendarNotes[index].note.toString(),
                modifier = Modifier.padding(7.dp),
                color = if (currentDate.time > date.time) Color.LightGray else blackcolor,
                fontSize = utils.default_fontSize.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The band colour follows the same past-date test as the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background((if (currentDate.time > date.time) Color.LightGray else Color(android.graphics.Color.parseColor("#F8BC45")))),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(7.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.date),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 4.dp, end = 9.dp)

                    )
                    // The date text uses Color.White here rather than whitecolor.
                    Text(
                        text = "${calendarNotes[index].date} ${calendarNotes[index].month} ${calendarNotes[index].year}",
                        color = Color.White,
                        fontSize = utils.default_fontSize.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                // The bin follows the card's long-press path, setting only dater before raising
                // delete.
                Image(
                    painter = painterResource(id = R.drawable.bin),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = {
                            dater = calendarNotes[index].date; delete.value = true
                        })
                        .padding(end = 10.dp)
                )

            }

        }
    }
}
