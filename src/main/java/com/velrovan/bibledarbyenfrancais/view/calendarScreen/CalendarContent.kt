/*
 * Draws a month calendar screen and a dialog that keeps notes for a chosen calendar day.
 * CalendarContent is a callable composable. Its invoke draws, in order, a month/year header with
 * previous and next controls, a weekday row, a seven-column grid of CalendarDayCell items and,
 * outside theme 8, a legend. The arrow handlers move the shared calendar by one month and rewrite
 * the shared month, days, daystartwith and festivalYear values that the header and grid read. When
 * an arrow crosses a year boundary, the handler also calls roomhandler. calendar_UI is shown while
 * alert_displayer is true, reads the selected day from dater, month and monthsup, and saves or
 * deletes through calendar_note_viewModel.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.myCustomFont
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import java.util.Calendar
import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.local_festival_srotage_viewmodel
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Dialog for adding, editing or deleting the note of the selected calendar day.
 */
@Composable
internal fun calendar_UI(
    mainActivity: MainActivity,
    theme: Color,
    statuebarColor: Int,
    monthsup: String,
    festivalyear: MutableState<Int>,
    calendarNote: calendar_note_viewModel,
    tabTextSize: Int,
    mopTextSize: Int,
    tabTitleFieldWidth: Dp,
    mopTitleFieldWidth: Dp,
    tabDescFieldHeight: Dp,
    mopDescFieldHeight: Dp
) {
    // The dialog exists only while alert_displayer is true. Every exit path sets it back to false:
    // dismiss, the close icon, a valid save and delete. On the next recomposition the dialog is
    // gone.
    if (alert_displayer.value) {

        // Back press and a tap outside both dismiss the dialog. Dismissing does not clear
        // calendar_title or calendar_noter; only a valid save resets them in this function.
        Dialog(onDismissRequest = {
            alert_displayer.value = false
           },
            properties = DialogProperties( dismissOnBackPress = true, dismissOnClickOutside = true, decorFitsSystemWindows = true, securePolicy = SecureFlagPolicy.Inherit ))
        {

            // The white column takes the height of its content, so the dialog grows with the
            // description field height chosen for tablet or phone.
            Column (
                modifier = Modifier
                    .wrapContentHeight()
                    .background(Color.White),

                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The full-width box lets the heading sit centred while the close icon is pinned
                // to the top end over the same row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // check_note runs on every recomposition with the selected day, month and
                    // year. A true result picks the edit heading: under theme 8 this heading is
                    // still the date, and other themes show the fixed text Edit Notes.
                    if (calendarNote.check_note(dater, month, festivalyear.value)){
                        // Each size choice in this dialog follows the same rule:
                        // TabDevice(mainActivity) selects the tab value, otherwise the mop value
                        // is used, and both are turned into non-scaled sp.
                        Text(
                            if (utils.APPTHEME == 8) "${dater.toString()} - $monthsup - ${festivalyear.value}" else "Edit Notes",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            textAlign = TextAlign.Center,
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),

                            fontWeight = FontWeight.Bold,
                        )
                    }else {
                        // When the day has no note, the heading is the date as day - label - year.
                        // For example, dater 5, monthsup "Mar" and year 2024 give "5 - Mar - 2024
                        // ", with a trailing space.
                        Text(
                            "${dater.toString()} - $monthsup - ${festivalyear.value} ",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            textAlign = TextAlign.Center,
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                    // The close drawable is rotated 45 degrees before padding is applied. Tapping
                    // it only hides the dialog and leaves the typed title and description in their
                    // states.
                    Icon(
                        painter = painterResource(id = R.drawable.close),
                        "",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .rotate(45f).padding(8.dp).clickable {
                                alert_displayer.value = false
                            },
                    )

                }

                // The label and the character counter share one row: the label is pinned to the
                // start and the counter to the end, inset by 40dp.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 0.dp, end = 5.dp)){
                    // The start padding is 50dp on tablets and 30dp on phones, to line the label
                    // up with the narrower or wider field below.
                    Text(stringResource(R.string.label_title),modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = if (TabDevice(mainActivity)) 50.dp else 30.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp)

                    // The counter shows the current title length out of 25, the cap that
                    // onValueChange enforces below. For example, "Prayer" shows 6 / 25.
                    Text("${calendar_title.value.length} / 25",
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.CenterEnd).padding(end=40.dp),
                        color = Color.LightGray,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = 8.nonScaledSp
                    )
                }

                // Spacer adds padding on all sides, so 6dp here adds 12dp of vertical space.
                Spacer(Modifier.padding(6.dp))
                Column {


                    // The title field is a single line. An edit is kept only if the result is
                    // shorter than 26 characters. An edit or paste that would go past 25 is
                    // dropped as a whole, so the old title stays instead of being cut short.
                    OutlinedTextField(
                        value = calendar_title.value,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = myCustomFont
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                            unfocusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                        ),

                        placeholder = {

                        },
                        onValueChange = { if (it.length<26)calendar_title.value = it },
                        singleLine = true,
                        modifier = Modifier
                            .background(Color(android.graphics.Color.parseColor("#FFFFFF")))
                            .width(if (TabDevice(mainActivity)) tabTitleFieldWidth else mopTitleFieldWidth)
                    )
                }

                // The description block follows the same pattern as the title: a bold label, a
                // spacer, then an outlined field.
                Column {
                    Text(stringResource(R.string.label_description),modifier = Modifier.padding(top = 13.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp)

                    Spacer(Modifier.padding(6.dp))
                    // The description field has no length cap and is not single-line. Its height
                    // and width come from the tab or mop parameters, and the corner radius is 5dp
                    // under theme 8 and 10dp otherwise.
                    OutlinedTextField(

                        value = calendar_noter.value,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = myCustomFont
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                            unfocusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                        ),
                        placeholder = {

                        },
                        onValueChange = { calendar_noter.value = it },
                        shape = RoundedCornerShape(if (utils.APPTHEME == 8) 5.dp else 10.dp),
                        modifier = Modifier
                            .background(Color(android.graphics.Color.parseColor("#FFFFFF")))
                            .height(if (TabDevice(mainActivity)) tabDescFieldHeight else mopDescFieldHeight)
                            .width(if (TabDevice(mainActivity)) tabTitleFieldWidth else mopTitleFieldWidth)
                            .clip(RoundedCornerShape(if (utils.APPTHEME == 8) 5.dp else 10.dp))
                    )
                }

                Spacer(Modifier.padding(9.dp))

                // The Save click first builds a Calendar for the selected date, with the month
                // taken from monthlist.indexOf(monthsup). Only the date fields are set, so
                // timeInMillis keeps the current time of day. If monthsup is not in monthlist,
                // indexOf returns -1, and a lenient Calendar rolls to December of the previous
                // year. The note row is then built with id 0 and trimmed text before any
                // validation runs. The fill colour is theme under theme 8; otherwise it is the
                // statuebarColor Int wrapped in Color.
                OutlinedButton(
                    border = BorderStroke(1.dp, Color.White),
                    shape = RoundedCornerShape(if (utils.APPTHEME == 8) 5.dp else 10.dp),
                    colors = ButtonDefaults.buttonColors(
                        if (utils.APPTHEME == 8) theme else Color(statuebarColor),
                    ),
                    onClick = {
                        val cal = Calendar.getInstance()
                        cal[Calendar.MONTH] = monthlist.indexOf(monthsup)
                        cal[Calendar.YEAR] = festivalyear.value
                        cal[Calendar.DAY_OF_MONTH] = dater

                        val notes = calendar_notes(0, dater, month, festivalyear.value, calendar_title.value.trim(), calendar_noter.value.trim(), cal.timeInMillis)

                        if (calendar_noter.value.isNullOrEmpty() || calendar_noter.value.isBlank()) {
                            // The description is checked before the title, so when both are empty
                            // only the description message appears. isBlank also rejects text made
                            // only of spaces. After either message the dialog stays open and the
                            // typed text is kept.
                            utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_please_enter_description))
                        }else if (calendar_title.value.isNullOrEmpty() || calendar_title.value.isBlank()) {
                            // This title check runs only once the description has passed, and it
                            // uses the same blank rule.
                            utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_please_enter_title))

                        } else {

                            // Theme 8 chooses between add and edit without looking up the day. The
                            // other themes look up the day's note with check_note.
                            if (utils.APPTHEME == 8 ){
                                // When updateNoteOrAddNoteView is 0, a new row is inserted. Any
                                // other value updates the note whose id is noteUpdateId.
                                if (updateNoteOrAddNoteView == 0) {

                                    // Inserts the row built above, which carries the trimmed title
                                    // and description and the millisecond time from cal.
                                    calendarNote.insertdata(notes)

                                } else {
                                    // Only the trimmed description and title are passed here. The
                                    // time from cal is not used on this path.
                                    calendarNote.update_note_by_notesId(noteUpdateId, calendar_noter.value.trim(), calendar_title.value.trim())

                                }
                                // Closing and then clearing both fields means the next time the
                                // dialog opens, it starts with empty text.
                                alert_displayer.value = false
                                calendar_noter.value = ""
                                calendar_title.value = ""
                            }else{
                                // The other themes identify a note by day, month and year. If
                                // check_note finds none, a new row is inserted; otherwise the
                                // existing row is updated. So a second save on the same day
                                // updates that day's note instead of adding another.
                                if (!calendarNote.check_note(dater,month,festivalyear.value)){
                                    calendarNote.insertdata(notes)

                                }else{
                                    // Matches the note by the same three values that check_note
                                    // used and writes the trimmed description and title.
                                    calendarNote.update_note(dater,month,festivalyear.value,calendar_noter.value.trim(), calendar_title.value.trim())

                                }
                                // This path closes and clears the same way as the theme 8 path, so
                                // both paths leave the dialog in the same state.
                                alert_displayer.value = false
                                calendar_noter.value = ""
                                calendar_title.value = ""
                            }

                        }

                    },
                ) {

                    // The label is white on the filled button colour chosen above.
                    Text(
                        stringResource(R.string.label_save),
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
                // Whether the delete button is shown follows the same split as saving. Under theme
                // 8 it depends on the edit flag; otherwise it depends on a note existing for the
                // day.
                if (utils.APPTHEME == 8){
                    // The delete button appears only when updateNoteOrAddNoteView is exactly 1.
                    // Any value other than 0 or 1 shows no delete button, while Save would still
                    // take the update path.
                    if (updateNoteOrAddNoteView == 1){
                        OutlinedButton(
                            onClick = {
                                if (utils.APPTHEME == 8 ){
                                    // Deletes the row whose id is noteUpdateId and closes the
                                    // dialog. The title and description states are not cleared
                                    // here.
                                    calendarNote.delete_note_byId(noteUpdateId)

                                }else{
                                    calendarNote.delete_note(dater,month,festivalyear.value)
                                }

                                alert_displayer.value = false
                            },
                        ) {

                            Text(stringResource(R.string.label_delete),
                                color = Color.Red,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    }
                } else {
                    // Uses the same check_note query as the heading, so the Delete button and the
                    // Edit Notes heading always appear together. The click removes the note for
                    // that day, month and year, then closes the dialog.
                    if (calendarNote.check_note(dater,month,festivalyear.value)){

                        OutlinedButton(
                            onClick = {
                                calendarNote.delete_note(dater,month,festivalyear.value)
                                alert_displayer.value = false
                            },
                        ) {

                            Text(stringResource(R.string.label_delete),
                                color = Color.Red,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    }
                }

                Spacer(Modifier.padding(10.dp))
            }

        }

    }
}

class CalendarContent(
    private val isDark: Boolean,
    private val theme: Color,
    private val festivalYear: MutableState<Int>,
    private val monthSupString: String,
    private val festivalRoomViewModel: local_festival_srotage_viewmodel,
    private val currentDate: Date,
    private val calendarNoteViewModel: calendar_note_viewModel,
    private val calValue: List<Int>,
    private val isTab: Boolean,
    private val onClickFilter: () -> Unit,
    private val decrement: Ref.IntRef,
    private val apiLoader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val increment: Ref.IntRef,

    ) : @Composable () -> Unit {
    /**
     * Lays out the header, weekday row, optional divider, day grid and optional legend from top to
     * bottom in one column.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Theme 8 uses a header with the title in the centre and icon buttons at each side.
            // Other themes use a gray bar with a card and arrow icons.
            if (utils.APPTHEME == 8) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 50.dp, end = 50.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Steps back one month on each press. days is read before the day is
                    // pinned to the 1st; getActualMaximum does not depend on the day, so it gives
                    // the same length either way. DAY_OF_WEEK must be read after set(DAY_OF_MONTH,
                    // 1) so that daystartwith is the weekday of the 1st (1 = Sunday ... 7 =
                    // Saturday). Landing on December is taken as entering a new year, so festival
                    // data for the new festivalYear is requested.
                    IconButton(
                        onClick = {
                            calendar.add(Calendar.MONTH, -1)
                            month = month_date.format(calendar.timeInMillis)
                            festivalYear.value = calendar.get(Calendar.YEAR)
                            days =
                                calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
                            calendar.set(Calendar.DAY_OF_MONTH, 1)
                            daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
                            refreshvariable.value = Calendar.getInstance().timeInMillis
                            if (month_number.format(calendar.timeInMillis).toInt() == 12) {
                                // apiLoader is set before roomhandler is called. roomhandler then
                                // receives the same state, together with festivalYear, which is
                                // already set to the new year, and the calendar, whose day is
                                // already the 1st.
                                apiLoader.value = true
                                roomhandler(
                                    mainActivity,
                                    festivalYear,
                                    calendar,
                                    apiLoader,
                                    "1"
                                )
                            }

                        }, modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        // The arrow is built and then invoked at once with the trailing (), the
                        // same callable-composable pattern this class uses.
                        CalendarLeftArrowIcon(
                            festivalYear = festivalYear,
                            monthSupString = monthSupString,
                            theme = theme
                        )()
                    }

                    // The whole title row is clickable and calls onClickFilter. The text joins
                    // month and festivalYear, so month "May" and year 2025 show "May 2025". It
                    // changes whenever an arrow handler rewrites them.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(onClick = onClickFilter),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = month + " " + festivalYear.value,
                            modifier = Modifier.padding(3.dp),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                        // The date icon is drawn in white in dark mode and in the theme colour
                        // otherwise, matching the title's dark-mode switch.
                        Icon(
                            imageVector = Icons.Rounded.DateRange,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = if (isDark) Color.White else theme
                        )
                    }
                    // Mirror of the previous button: it steps forward one month on each press.
                    // days is read before the day is pinned to the 1st,
                    // and daystartwith is read after. Reaching January requests festival data for
                    // the year just entered.
                    IconButton(
                        onClick = {
                            calendar.add(Calendar.MONTH, 1)
                            days =
                                calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
                            month = month_date.format(calendar.timeInMillis)
                            festivalYear.value = calendar.get(Calendar.YEAR)
                            calendar.set(Calendar.DAY_OF_MONTH, 1)
                            daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
                            refreshvariable.value = Calendar.getInstance().timeInMillis

                            if (month_number.format(calendar.timeInMillis).toInt() == 1) {
                                // Moving forward from December rolls the calendar over. For
                                // example, December 2024 plus one month is January 2025, so
                                // festivalYear.value is already 2025 and month_number gives 1
                                // before roomhandler runs.
                                apiLoader.value = true
                                roomhandler(
                                    mainActivity,
                                    festivalYear,
                                    calendar,
                                    apiLoader,
                                    "1"
                                )
                            }

                        }, modifier = Modifier.align(Alignment.CenterEnd)
                    ) {
                        // Built and invoked the same way as the left arrow, with the same three
                        // arguments.
                        CalendarArrowIcon(
                            festivalYear = festivalYear,
                            monthSupString = monthSupString,
                            theme = theme
                        )()
                    }

                }
            } else {
                // For other themes, the header is a 60dp bar with the month card and both arrows
                // in one group, and the formatted current time in another. SpaceEvenly spreads the
                // two groups across the bar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(Color(parseColor("#E3E3E3"))),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The fixed 220 by 50dp white card holds CalendarMonthYearRow. That row
                        // gets only festivalYear; the month text is not passed into it here.
                        Card(
                            modifier = Modifier
                                .height(50.dp)
                                .width(220.dp),
                            shape = RoundedCornerShape(5.dp),
                            backgroundColor = Color(parseColor("#FFFFFF")),
                            content = {
                                CalendarMonthYearRow(festivalYear)()
                            }
                        )
                        // ArrowDropDown rotated 180 degrees acts as the previous control. This
                        // handler sets refreshvariable before moving the calendar, unlike the
                        // theme 8 handler. The arrow is disabled while popup.value is true, or
                        // when festivalYear.value is 2017 and monthSupString is "Jan". The tint
                        // repeats the same expression, so a disabled arrow turns light gray.
                        Icon(
                            imageVector = Icons.Default.ArrowDropDown,
                            contentDescription = "",
                            modifier = Modifier
                                .rotate(180f)
                                .padding(5.dp)
                                .size(30.dp)
                                .clickable(
                                    onClick = {
                                        refreshvariable.value = Calendar.getInstance().timeInMillis
                                        calendar.add(Calendar.MONTH, -1)
                                        month = month_date.format(calendar.timeInMillis)
                                        festivalYear.value = calendar.get(Calendar.YEAR)
                                        days =
                                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
                                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                                        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
                                        if (month_number.format(calendar.timeInMillis)
                                                .toInt() == 12
                                        ) {
                                            // Going back from January lands on December of the
                                            // previous year. For example, January 2025 minus one
                                            // month gives December 2024, festivalYear becomes
                                            // 2024, and roomhandler is called for that year.
                                            apiLoader.value = true
                                            roomhandler(
                                                mainActivity,
                                                festivalYear,
                                                calendar,
                                                apiLoader,
                                                "1"
                                            )
                                        }

                                    },
                                    enabled = !(popup.value || (festivalYear.value == 2017 && monthSupString == "Jan"))
                                ),
                            tint = if (!(popup.value || (festivalYear.value == 2017 && monthSupString == "Jan"))) {
                                Color.Black
                            } else {
                                Color.LightGray
                            }
                        )

                        // The down drawable, left unrotated, is the next control. It mirrors the
                        // previous arrow: days is read before the day is pinned to the 1st. It is
                        // disabled while popup.value is true, or when festivalYear.value is 2028
                        // and monthSupString is "Dec", and the tint follows the same test.
                        Icon(
                            painter = painterResource(R.drawable.down),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(5.dp)
                                .size(30.dp)
                                .clickable(
                                    onClick = {
                                        refreshvariable.value = Calendar.getInstance().timeInMillis
                                        calendar.add(Calendar.MONTH, 1)
                                        days =
                                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
                                        month = month_date.format(calendar.timeInMillis)
                                        festivalYear.value = calendar.get(Calendar.YEAR)
                                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                                        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)

                                        if (month_number.format(calendar.timeInMillis)
                                                .toInt() == 1
                                        ) {
                                            // This arrow reaches January only by leaving December.
                                            // festivalYear already holds the new year when
                                            // apiLoader is raised and roomhandler is called.
                                            apiLoader.value = true
                                            roomhandler(
                                                mainActivity,
                                                festivalYear,
                                                calendar,
                                                apiLoader,
                                                "1"
                                            )
                                        }
                                    },
                                    enabled = !(popup.value || (festivalYear.value == 2028 && monthSupString == "Dec"))
                                ),
                            tint = if (!(popup.value || (festivalYear.value == 2028 && monthSupString == "Dec"))) {
                                Color.Black
                            } else {
                                Color.LightGray
                            }
                        )


                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // formatter123 formats System.currentTimeMillis() when this text is
                        // composed. The clock is not observed, so the shown time changes only when
                        // this part of the screen recomposes.
                        Text(
                            text = "${formatter123.format((System.currentTimeMillis()))}",
                            fontSize = getNonScaledSp(20),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.padding(7.dp))

            // The weekday row starts with Sunday, matching DAY_OF_WEEK numbering, where 1 is
            // Sunday and is used for daystartwith. Each label has weight 1f, so the seven labels
            // share the row equally. The leading spaces differ by label to shift the text within
            // its slot.
            Row(
                modifier = Modifier
                    .padding(start = 40.dp)
                    .background(card_color), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Under theme 8, all seven labels are white or black depending on isDark.
                // Otherwise, Sunday alone is drawn in red.
                Text(
                    text = "  " + stringResource(R.string.label_Sun),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color.Red
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                // Outside theme 8, Monday through Saturday share one fixed hex colour parsed with
                // parseColor.
                Text(
                    text = "  " + stringResource(R.string.label_Mon),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(parseColor("#4285F4"))
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Text(
                    text = "    " + stringResource(R.string.label_Tue),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(parseColor("#4285F4"))
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Text(
                    text = "    " + stringResource(R.string.label_Wed),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(parseColor("#4285F4"))
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Text(
                    text = "   " + stringResource(R.string.label_Thu),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(parseColor("#4285F4"))
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Text(
                    text = "   " + stringResource(R.string.label_Fri),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(parseColor("#4285F4"))
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Text(
                    text = "  " + stringResource(R.string.label_Sat),
                    modifier = Modifier.weight(1f),
                    color = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(parseColor("#4285F4"))
                    },
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

            }

            // Theme 8 separates the weekday row from the grid with a 1dp divider, in white or the
            // theme colour, with 8dp of padding on each side. Other themes use only a larger
            // spacer.
            if (utils.APPTHEME == 8) {
                Spacer(modifier = Modifier.padding(8.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 50.dp, end = 50.dp),
                    color = if (isDark) Color.White else theme,
                    thickness = 1.dp,
                    startIndent = 0.dp
                )
                Spacer(modifier = Modifier.padding(8.dp))
            } else {
                Spacer(modifier = Modifier.padding(15.dp))
            }



            ///calendar grid
            LazyVerticalGrid(
                columns =    GridCells.Fixed(7),
                modifier = Modifier.padding(start = 25.dp, end = 25.dp),
                content = remember(
                        festivalYear, monthSupString, festivalRoomViewModel, currentDate, calendarNoteViewModel, isDark, calValue, isTab
                    ) {{
                        // round the cell count up so the grid always ends on a full week
                        val lastDay =
                            if ((days + daystartwith) % 7 == 0) {
                                // days is the month length minus one, and daystartwith runs from 1
                                // to 7. So days + daystartwith equals the blank cells before the
                                // 1st plus the month's days. Exact case: a 28-day February
                                // starting on Sunday gives 27 + 1 = 28. Then lastDay is 27 and
                                // nextCounter is 1, which add back to 28, four full weeks.
                                days
                            } else {
                                // In the non-exact case, lastDay holds the full sum of leading
                                // blanks and days before padding is added.
                                days + daystartwith
                            }
                        // nextCounter is the number of trailing cells needed to reach the next
                        // multiple of 7. In the exact branch, it only restores the daystartwith
                        // that lastDay left out.
                        val nextCounter =
                            if ((days + daystartwith) % 7 == 0) {
                                daystartwith
                            } else {
                                // For example, a 31-day month starting on Wednesday gives 30 + 4 =
                                // 34. Since 34 % 7 = 6, one trailing cell is added.
                                7 - (days + daystartwith) % 7
                            }
                        // In that example the count is 34 + 1 = 35, or five rows of 7. This
                        // content lambda is remembered against festivalYear, monthSupString, both
                        // view models, currentDate, isDark, calValue and isTab, compared by
                        // equality. days and daystartwith are not among those keys.
                        val count = lastDay + nextCounter
                        // Each index from 0 up to count becomes one CalendarDayCell. No day number
                        // is worked out here: the cell gets the raw index as it, together with the
                        // shared year, view models, date, colours and calValue.
                        items(count)
                        { item ->
                            CalendarDayCell(
                                it = item,
                                festivalYear = festivalYear,
                                festivalRoomViewModel = festivalRoomViewModel,
                                currentDate = currentDate,
                                calendarNote = calendarNoteViewModel,
                                isDark = isDark,
                                calValue = calValue,
                                monthSupString = monthSupString,
                                isTab = isTab
                            )
                        }
                    }
                    }
                )
            Spacer(modifier = Modifier.padding(7.dp))
            // The legend row of festival, notes and current-day markers is drawn only outside
            // theme 8, on card_color with 4dp rounded corners.
            if (utils.APPTHEME != 8) {


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(card_color),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The festival icon depends on APPTYPE: value 2 picks quran_festival, and
                        // every other value picks festival.
                        val drawable =
                            if (utils.APPTYPE == 2) R.drawable.quran_festival
                            else
                                R.drawable.festival

                        // The festival icon is an Icon tinted with blackcolor. The notes and
                        // current-day markers below are plain Image calls, so they keep their
                        // drawable colours.
                        androidx.compose.material.Icon(
                            painter = painterResource(drawable),
                            contentDescription = null,
                            modifier = Modifier.padding(7.dp),
                            tint = blackcolor
                        )
                        Text(
                            text = stringResource(R.string.label_Festivals),
                            color = blackcolor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The notes marker has 7dp padding, the same as the festival icon, so all
                        // three legend entries line up.
                        Image(
                            painter = painterResource(R.drawable.notes),
                            contentDescription = null,
                            modifier = Modifier.padding(7.dp)
                        )
                        Text(
                            text = stringResource(R.string.label_Notes),
                            color = blackcolor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The current-day marker follows the same layout as the notes entry, with
                        // its label in blackcolor at the default font size.
                        Image(
                            painter = painterResource(R.drawable.currentday),
                            contentDescription = null,
                            modifier = Modifier.padding(7.dp)
                        )
                        Text(
                            text = stringResource(R.string.Current_day),
                            color = blackcolor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }

                }
            }
            
            Spacer(modifier = Modifier.padding(7.dp))




        }
    }
}
