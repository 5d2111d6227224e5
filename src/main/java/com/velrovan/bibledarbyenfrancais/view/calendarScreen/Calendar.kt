/*
 * Runs the calendar screen in Compose, with its state kept in top-level variables that
 * sample_calendar, the day cells and the dialogs all read and write. On first composition
 * sample_calendar points calendar at the 1st of the current month and derives days and
 * daystartwith from it. It then asks roomhandler to fetch that year's festivals into Room once per
 * run, and reads each day's notes and festivals from the activity-scoped view models to fill the
 * grid, today's festival row, the two tabs and their lists. The background fetches end by writing
 * refreshvariable, a state the screen reads, so the screen recomposes with the stored data. Day
 * cells turn a grid index into a day of the month with index - daystartwith + 2.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.stausbarcolorFunction
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.local_festival_srotage_viewmodel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

// State of the calendar screen, shared by its pieces. month and monthlist use English month names:
// the pieces compare them with "Jan" and "Dec".
val month_date = SimpleDateFormat("MMMM", Locale.ENGLISH)
// Month number without a leading zero, as festivals store it ("3" for March).
val month_number = SimpleDateFormat("M", Locale.ENGLISH)
/**
 * Two-digit day of the month; firstifborderstrokeColor converts it to Int to compare it with a
 * grid cell's day.
 */
val current_date_format = SimpleDateFormat("dd", Locale.ENGLISH)
val current_year_format = SimpleDateFormat("yyyy", Locale.ENGLISH)
/**
 * Parses the "d-M-yyyy" strings that str_date1Calculate and the note and festival cards build.
 * With separators between fields, one-digit days and months parse too, giving midnight of that day
 * in the default time zone.
 */
val formatter12 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
val formatter123 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
/**
 * Order matches Calendar months, so indexOf(name) + 1 turns a three-letter prefix into a month
 * number. For example, "Mar" gives 3.
 */
val monthlist = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

/**
 * The month being shown, shared by every piece of the screen. After sample_calendar's first
 * composition it sits on the 1st of that month.
 */
var calendar: Calendar = Calendar.getInstance()
var month: String = month_date.format(calendar.timeInMillis)
// Last day index of the shown month (length - 1) and the weekday of its 1st (1 = Sunday).
var days = 0
var daystartwith = 1
// Day of the month the note dialog works on.
var dater = 0
/**
 * Writing a new value here recomposes sample_calendar, because it reads this state. roomhandler
 * stores the current time so each completion counts as a change.
 */
var refreshvariable = mutableLongStateOf(0L)

/**
 * Set to true by the add-note button of the today row; sample_calendar reads it to recompose.
 */
var alert_displayer = mutableStateOf(false)
/**
 * While true, sample_calendar shows the CalendarNoteCard dialog. Dismissing the dialog sets it
 * back to false.
 */
var delete = mutableStateOf(false)
/**
 * Flipped by the callback that sample_calendar hands to CalendarContent.
 */
var popup = mutableStateOf(false)
var popup2 = mutableStateOf("")
var popupfestival = mutableStateOf(false)
var popupfestival1 = mutableStateOf(false)
/**
 * Title and text of the note being written; the add-note button clears both before the dialog
 * opens.
 */
var calendar_title = mutableStateOf("")
var calendar_noter = mutableStateOf("")
// 0 adds a note, 1 edits the note noteUpdateId (theme 8).
var updateNoteOrAddNoteView = 0
var noteUpdateId = 0

// The festival last tapped, read by the details screen and share text.
var festival_name = ""
var image = ""
var description = ""
/**
 * calendarContentUpdate takes the text after the last "-" as the year, so this must end in
 * "-yyyy". For example, "25-12-2024" gives "2024".
 */
var date = ""
var buttoncolor = ""
var festivalindexgetter = 0
var updateApiCheckAndHit = 0
var interstitial_ads_call = false
var calenderAppinfocall = false
var loaderLazyColumn = false
var filterEnable = false

/**
 * These colours are reassigned from the dark-mode flag on every composition of sample_calendar,
 * and the cards read them.
 */
var card_color = Color.White
var blackcolor = Color.Black
var whitecolor = Color.White
var festivalColor = Color.Black

// Years the calendar can show, and the years whose festivals were asked for in this run.
private val loadedFestivalYears: MutableList<Int> = Collections.synchronizedList(ArrayList<Int>())

fun TabDevice(context: Context): Boolean = utils.TabDevice(context)

/**
 * The calendar: a month grid with festival days and notes, today's festival, the festivals of the
 * month and the notes. Tapping a day opens the note dialog.
 */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // Both view models come from the activity's ViewModelProvider, as in roomhandler and
    // calendarContentUpdate, so all of them share the same instances. remember keeps the lookup to
    // the first composition.
    val festivalRoomViewModel = remember { ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java] }
    val calendarNoteViewModel = remember { ViewModelProvider(mainActivity)[calendar_note_viewModel::class.java] }
    // Read from shared preferences on every composition, so a change in the dark-mode setting
    // shows up at the next recomposition.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isTab = TabDevice(mainActivity)
    val statuebarColor = stausbarcolorFunction(mainActivity)
    val theme = Color(statuebarColor)
    card_color = if (isDark) Color(0xFF2B2B2B) else Color.White
    blackcolor = if (isDark) Color.White else Color.Black
    festivalColor = if (isDark) Color.White else Color.Black

    // Keys the LaunchedEffect below; setting it to another year starts a new load check.
    val festivalYear = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val apiLoader = remember { mutableStateOf(false) }
    val selectedTab = remember { mutableIntStateOf(0) }
    // Both counters start at 1, live across recompositions and are handed to CalendarContent.
    val decrement = remember { Ref.IntRef().apply { element = 1 } }
    val increment = remember { Ref.IntRef().apply { element = 1 } }
    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Runs once while sample_calendar stays in the composition, so later month changes made
    // elsewhere are not overwritten. days is set before the day is moved to 1. For February 2024,
    // 29 days give days = 28. For March 2024, which starts on a Friday, daystartwith = 6.
    remember {
        // Opens on the current month.
        calendar = Calendar.getInstance()
        month = month_date.format(calendar.timeInMillis)
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        // The 1st is needed so DAY_OF_WEEK below gives the weekday that starts the grid.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        festivalYear.value = calendar.get(Calendar.YEAR)
        true
    }
    // roomhandler itself takes the year from calendar, not from festivalYear, and it checks
    // loadedFestivalYears again.
    LaunchedEffect(festivalYear.value) {
        if (!loadedFestivalYears.contains(festivalYear.value)) {
            roomhandler(mainActivity, festivalYear, calendar, apiLoader, "1")
        }
    }
    // Read so that stepping months, saving and deleting notes recompose the screen.
    refreshvariable.value
    alert_displayer.value
    delete.value
    apiLoader.value
    // Gives the three-letter prefix that monthlist and the month picker compare against. For
    // example, "March" gives "Mar".
    val monthSupString = month.substringHandle(0, 3)
    // Unpadded month number, such as "3", which is the form getTodayFestivals is queried with.
    val monthNumber = month_number.format(calendar.timeInMillis)
    // Formatting and parsing back drops the time of day. currentDate is midnight today, so it can
    // equal the dates parsed in the cards, and a day counts as past only when it is strictly
    // earlier.
    val currentDate = formatter12.parse(formatter12.format(System.currentTimeMillis())) as Date
    // Covers every day from 1 to the month's length (days + 1), making one view-model query per
    // day during composition. The result is the list of days that have a note.
    val calValue = (1..days + 1).filter { calendarNoteViewModel.check_note(it, month, festivalYear.value) }
    // One query per day; festivals are concatenated in day order, so the list is sorted by day.
    val festivals = (1..days + 1).flatMap {
        festivalRoomViewModel.getTodayFestivals(it.toString(), monthNumber, festivalYear.value.toString())
    }
    // Rebuilds one note per noted day from its title and text, with id and time set to 0.
    val notes = ArrayList<calendar_notes>()
    calValue.forEach { day ->
        notes.add(calendar_notes(0, day, month, festivalYear.value,
            calendarNoteViewModel.gettitle(day, month, festivalYear.value),
            calendarNoteViewModel.getnote(day, month, festivalYear.value), 0L))
    }

    Column(modifier = Modifier.fillMaxSize().background(if (isDark) Color.Black else Color.White)) {
        Box(modifier = Modifier.fillMaxWidth().background(theme).padding(10.dp)) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(utils.iconfortopbar.dp).align(Alignment.CenterStart)
                    .clickable { navController.navigateBack() },
                tint = Color.White
            )
            Text(
                text = mainActivity.resources.getString(R.string.label_calendar),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = getNonScaledSp(utils.fontsizefortoppar),
                fontWeight = FontWeight.Bold
            )
        }
        // The same list state goes to the tabs, so a tab can scroll this list.
        LazyColumn(state = state, modifier = Modifier.fillMaxSize()) {
            item {
                // The month grid scrolls itself, so it needs a bounded height inside this list.
                Box(Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp)) { CalendarContent(isDark, theme, festivalYear, monthSupString, festivalRoomViewModel, currentDate,
                    calendarNoteViewModel, calValue, isTab, { popup.value = !popup.value }, decrement, apiLoader,
                    mainActivity, increment)() }
            }
            item {
                // Passes this LazyItemScope to the class's invoke operator.
                CalendarTodayFestivalItem(festivalRoomViewModel, festivalYear, isTab, navController)(this)
            }
            item {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Index 0 is the festival tab and index 1 the notes tab; selectedTab decides
                    // which list follows.
                    for (index in 0..1) {
                        CalendarFestivalTab(index, theme, isTab, coroutineScope, state, selectedTab)
                    }
                }
            }
            if (selectedTab.intValue == 0) {
                // With no festival this month, only the empty-state item is added. The items call
                // below then adds nothing.
                if (festivals.isEmpty()) {
                    item { CompletedFestivalItem(isDark)(this) }
                }
                items(festivals.size) { i ->
                    FestivalNavigateItem(festivals, currentDate, mainActivity, navController, isTab, isDark)(this, i)
                }
            } else {
                // Notes tab: one item per noted day, in day order.
                items(notes.size) { i ->
                    CalendarNoteItem(i, notes, festivalYear, calendarNoteViewModel, currentDate, isDark, isTab)
                }
            }
        }
    }
    // Composed after the Column on every recomposition. It gets the month prefix and year computed
    // above plus fixed size arguments.
    calendar_UI(mainActivity, theme, statuebarColor, monthSupString, festivalYear, calendarNoteViewModel,
        20, 16, 400.dp, 280.dp, 200.dp, 150.dp)
    // delete is a top-level state, so any code that sets it opens this dialog. The dismiss
    // callback clears it.
    if (delete.value) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { delete.value = false }) {
            CalendarNoteCard(statuebarColor, calendarNoteViewModel, festivalYear)()
        }
    }
}

/**
 * Loads the festivals of festivalYear from the backend into Room, once per year and run, and
 * lowers apiLoader when done.
 */
fun roomhandler(mainActivity: MainActivity, festivalYear: MutableState<Int>, calendar: Calendar, apiLoader: MutableState<Boolean>, type: String) {
    // The year comes from the shared calendar, not from festivalYear.
    val year = calendar.get(Calendar.YEAR)
    if (loadedFestivalYears.contains(year)) {
        apiLoader.value = false
        return
    }
    // The year is marked before the request starts, so a second call arriving during the fetch
    // returns early instead of fetching again.
    loadedFestivalYears.add(year)
    val festivalRoomViewModel = ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java]
    // A new IO scope, not tied to the screen, so the fetch keeps running after the screen leaves
    // the composition.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            // execute() blocks this IO thread until the response arrives. body() is null for an
            // unsuccessful HTTP response.
            val body = Api.instance().festivalList(year.toString(), utils.GetCountryCodeValue(mainActivity).toString()).execute().body()
            // Only a body whose result is "1" is stored, and only festivals whose type equals the
            // type argument. sample_calendar passes "1".
            if (body != null && body.result == "1") {
                festivalRoomViewModel.insertdata(body.data.filter { it.festivel_type == type })
            }
        } catch (e: Exception) {
            // Only an exception unmarks the year, so a later effect fetches it again. A null body
            // or another result leaves the year marked for the rest of the run.
            loadedFestivalYears.remove(year)
        }
        // Runs after success and failure alike, so the loader always clears and the screen
        // recomposes.
        apiLoader.value = false
        refreshvariable.longValue = System.currentTimeMillis()
    }
}

/**
 * Refreshes one festival from the backend when its version there differs from the stored one.
 */
fun calendarContentUpdate(calendar_id: String, version: String, mainActivity: MainActivity) {
    val festivalRoomViewModel = ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java]
    // Takes the year from the shared date of the last tapped festival.
    val year = date.substringAfterLast("-")
    CoroutineScope(Dispatchers.IO).launch {
        try {
            // Fetches the whole year's list and keeps only the first entry that has this
            // calendar_id and a version different from the one passed in.
            val body = Api.instance().festivalList(year, utils.GetCountryCodeValue(mainActivity).toString()).execute().body()
            val updated = body?.data?.firstOrNull { it.calendar_id == calendar_id && it.version != version }
            if (updated != null) {
                // The copy takes the id of the stored row for this calendar_id, so the update
                // replaces that row rather than adding one. festivalcontent then gets the new
                // description.
                festivalRoomViewModel.updateFestivalData(updated.copy(id = festivalRoomViewModel.getIdFormtheCalendarId(calendar_id).id))
                utils.festivalcontent = updated.festivel_description
            }
        } catch (e: Exception) {
        }
    }
}

// "day-month-year" of a day of the shown month, as formatter12 reads it.
fun str_date1Calculate(day: Int, year: Int): String =
    day.toString() + "-" + (monthlist.indexOf(month.substringHandle(0, 3)) + 1) + "-" + year

// Number of days of month monthNo (1 to 12) in festivalYear.
fun monthlaststartdayscount(festivalYear: MutableState<Int>, monthNo: Int): Int {
    val cal = Calendar.getInstance()
    // The day is set to 1 before asking for the maximum, so today's date (such as the 31st) cannot
    // roll the month over. For monthNo 2 in 2024 this returns 29.
    cal.set(festivalYear.value, monthNo - 1, 1)
    return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
}

// First end characters of a text, or the whole text when it is shorter.
fun String.substringHandle(start: Int, end: Int): String = if (length >= end) substring(start, end) else substring(start)

fun getDateFormeter(timeInMillis: Long): String = SimpleDateFormat("dd", Locale.ENGLISH).format(timeInMillis)

// Today is drawn blue; other festival days take the festival colour.
fun firstifborderstrokeColor(it: Int, year: Int): Color =
    if (current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith + 2 &&
        month_date.format(System.currentTimeMillis()) == month && year == current_year_format.format(System.currentTimeMillis()).toInt()
    ) Color(0xFF4285F4) else Color(0xFFF8BC45)

/**
 * Grid index it maps to day it - daystartwith + 2. For a month starting on Friday (6), index 5 is
 * day 1. That day gets the note fill when calValue lists it.
 */
fun backgroundColorSet(it: Int, year: Int, calValue: List<Int>, isDark: Boolean): Color =
    if (calValue.contains(it - daystartwith + 2)) Color(0xFFFDEED0) else if (isDark) Color.DarkGray else card_color

// Lines on the left and right edges, with rounded bottom corners where asked.
fun sideBorder(modifier: Modifier, strokeWidth: Float, color: Color, cornerRadius: Float, isLeftBottomCorner: Boolean, isRightBottomCorner: Boolean): Modifier =
    modifier.drawBehind {
        // With a rounded bottom-left corner, the left line stops cornerRadius short of the bottom.
        // For a height of 100 and a radius of 10 it ends at y = 90.
        val left = if (isLeftBottomCorner) size.height - cornerRadius else size.height
        val right = if (isRightBottomCorner) size.height - cornerRadius else size.height
        drawLine(color, Offset(0f, 0f), Offset(0f, left), strokeWidth)
        drawLine(color, Offset(size.width, 0f), Offset(size.width, right), strokeWidth)
        // The bottom line is drawn only when some corner is rounded, and it is inset by the radius
        // at each rounded end. With a left corner and a radius of 10 it starts at x = 10.
        if (isLeftBottomCorner || isRightBottomCorner) {
            drawLine(color, Offset(if (isLeftBottomCorner) cornerRadius else 0f, size.height),
                Offset(if (isRightBottomCorner) size.width - cornerRadius else size.width, size.height), strokeWidth)
        }
    }

fun Modifier.sideBorder(strokeWidth: Float, color: Color, cornerRadius: Dp): Modifier =
    drawBehind {
        // Both side lines start cornerRadius below the top, converted to pixels, leaving room for
        // rounded top corners.
        val top = cornerRadius.toPx()
        drawLine(color, Offset(0f, top), Offset(0f, size.height), strokeWidth)
        drawLine(color, Offset(size.width, top), Offset(size.width, size.height), strokeWidth)
    }

fun Modifier.topBorder(strokeWidth: Float, color: Color, cornerRadius: Dp): Modifier =
    drawBehind {
        val radius = cornerRadius.toPx()
        // The line is inset by the radius at both ends, so it meets rounded top corners drawn
        // elsewhere.
        drawLine(color, Offset(radius, 0f), Offset(size.width - radius, 0f), strokeWidth)
    }

// Makes the element square, so a circle background stays round.
fun Modifier.circleLayout(isTab: Boolean): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The side is the larger measured dimension, plus 8 pixels on tablets. For 20 × 30 it is
        // 30, and the text is placed 5 pixels in from each side horizontally.
        val side = maxOf(placeable.width, placeable.height) + if (isTab) 8 else 0
        layout(side, side) {
            placeable.placeRelative((side - placeable.width) / 2, (side - placeable.height) / 2)
        }
    }

// Note marker of a day cell in theme 8.
@Composable
fun newThemeNote(modifier: Modifier) {
    Box(modifier = modifier.padding(4.dp).size(6.dp).background(Color(0xFFF8BC45), CircleShape))
}

@Composable
fun CompletedFestivalText(isDark: Boolean) {
    Text(
        text = stringResource(R.string.label_No_data_found),
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        color = if (isDark) Color.White else Color.Gray
    )
}

// Card of the festival at index i: its day, title and short description. Past festivals are grey.
@Composable
fun mobile_view_festival_content_Card(
    i: Int,
    festivals: List<newFestivalStorageClass>,
    currentDate: Date,
    formatter: SimpleDateFormat,
    onClick: () -> Unit,
    bottomCard: Boolean = false,
    isDark: Boolean = false,
    isGridItems: Boolean = false
) {
    // Builds "date-month-year" from the stored strings and parses it with the formatter passed in.
    // The fields must be numeric for the parse to succeed.
    val festivalDate = formatter.parse(festivals[i].date + "-" + festivals[i].month + "-" + festivals[i].year) as Date
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = if (isGridItems) 10.dp else 20.dp, end = 10.dp, bottom = if (bottomCard) 10.dp else 0.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isDark) Color.DarkGray else card_color,
        elevation = 10.dp
    ) {
        calendarGridItemContent(currentDate, festivalDate, festivals, i)
    }
}

@Composable
fun calendarGridItemContent(currentDate: Date, festivalDate: Date, festivals: List<newFestivalStorageClass>, index: Int) {
    // Strictly earlier than today turns grey, so today's festival keeps the normal colour.
    val textColor = if (festivalDate.time < currentDate.time) Color.LightGray else blackcolor
    Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        CalendarDateImage(festivalDate, currentDate)()
        Column(modifier = Modifier.padding(start = 10.dp)) {
            Text(
                text = festivals[index].date + " " + monthlist[festivals[index].month.toInt() - 1] + " " + festivals[index].year,
                color = textColor,
                fontSize = getNonScaledSp(utils.default_fontSize)
            )
            Text(
                text = festivals[index].festivel_title,
                color = textColor,
                fontSize = getNonScaledSp(utils.default_fontSize + 2),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = festivals[index].festivel_short_description,
                color = textColor,
                maxLines = 2,
                fontSize = getNonScaledSp(utils.default_fontSize)
            )
        }
    }
}

// Today's festivals in the shown month (theme 8); tapping one opens it.
@Composable
fun TodayfestivalUI(todayfestival_Notfication: List<newFestivalStorageClass>, onItemselect: (newFestivalStorageClass) -> Unit, istab: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(if (istab) 20.dp else 10.dp)) {
        // One clickable row per festival in the list, in list order.
        todayfestival_Notfication.forEach { festival ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemselect(festival) }.padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.festival), contentDescription = null)
                Text(
                    text = festival.festivel_title,
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = getNonScaledSp(if (istab) 20 else 16),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

// No festival today: today's date with a button to add a note for today.
@Composable
fun CalendarFestivalUI(onItemselect: () -> Unit, todaydate: String, imageCard: @Composable () -> Unit, istab: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(if (istab) 20.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            imageCard()
            Text(text = todaydate, modifier = Modifier.padding(start = 10.dp), fontSize = getNonScaledSp(if (istab) 20 else 16), fontWeight = FontWeight.Bold)
        }
        // The "+" text is the only tap target that adds a note; the date text is not clickable.
        Text(
            text = "+",
            modifier = Modifier.clickable(onClick = onItemselect).padding(10.dp),
            fontSize = getNonScaledSp(if (istab) 26 else 22),
            fontWeight = FontWeight.Bold
        )
    }
}

// Row of tabs with the given titles and colours (hex strings); the selected one is filled.
@Composable
fun tapRow(
    titles: List<String>,
    textColor: String,
    selectedColor: String,
    height: Int,
    corner: Int,
    borderColor: String,
    tabindex: MutableState<Int>,
    theme: Color,
    otherFestivalDataLoad: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        titles.forEachIndexed { index, title ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(2.dp)
                    .background(
                        if (tabindex.value == index) Color(android.graphics.Color.parseColor(selectedColor)) else Color(android.graphics.Color.parseColor(borderColor)),
                        RoundedCornerShape(corner.dp)
                    )
                    .clickable {
                        tabindex.value = index
                        // Only the third tab, index 2, triggers the extra load.
                        if (index == 2) otherFestivalDataLoad()
                    }
                    .padding(vertical = (height / 6).dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = title, color = if (tabindex.value == index) Color(android.graphics.Color.parseColor(textColor)) else theme)
            }
        }
    }
}

// Tab index of the festival and notes tabs: icon and label.
@Composable
fun TabItems(index: Int, scope: androidx.compose.foundation.layout.ColumnScope, statuebarColor: Int, otherFestivalDataLoad: () -> Unit, selectedTab: MutableState<Int>, list: List<Int>, mainActivity: MainActivity) {
    Card(
        modifier = Modifier.padding(5.dp).clickable {
            selectedTab.value = index
            // As in tapRow, only index 2 triggers the extra load.
            if (index == 2) otherFestivalDataLoad()
        },
        backgroundColor = if (selectedTab.value == index) Color(statuebarColor) else Color.White,
        shape = RoundedCornerShape(10.dp)
    ) {
        Row(modifier = Modifier.padding(10.dp)) {
            // Index 0 delegates to FestivalTabContent. Any other index shows the image list[1]
            // with the Notes label.
            if (index == 0) {
                FestivalTabContent(list, mainActivity, selectedTab)
            } else {
                Image(
                    painter = painterResource(id = list[1]),
                    contentDescription = null,
                    modifier = Modifier.padding(3.dp).size(15.dp)
                )
                Text(
                    text = mainActivity.resources.getString(R.string.label_Notes),
                    color = if (selectedTab.value == index) Color.White else Color.Black
                )
            }
        }
    }
}

// Note card of the theme 8 notes list.
@Composable
fun newNoteScreen_design(i: Int, notes: ArrayList<calendar_notes>, modifier: Modifier, currentDate: Date, isDark: Boolean, isTab: Boolean) {
    // The stored month name is cut to three letters and turned into a number. For example, note 5
    // "March" 2024 gives "5-3-2024".
    val itemDate = formatter12.parse(notes[i].date.toString() + "-" + (monthlist.indexOf(notes[i].month.substringHandle(0, 3)) + 1) + "-" + notes[i].year) as Date
    // Notes dated before today turn light grey. Today's note keeps the normal colour because
    // currentDate is midnight.
    val textColor = if (currentDate.time > itemDate.time) Color.LightGray else if (isDark) Color.White else Color.Black
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .background(if (isDark) Color.DarkGray else card_color, RoundedCornerShape(10.dp))
            .then(modifier)
            .padding(10.dp)
    ) {
        Text(text = notes[i].title, color = textColor, fontSize = getNonScaledSp(if (isTab) 20 else 16), fontWeight = FontWeight.Bold)
        Text(text = notes[i].note, color = textColor, maxLines = 2, fontSize = getNonScaledSp(utils.default_fontSize))
        Text(text = notes[i].date.toString() + " " + notes[i].month + " " + notes[i].year, color = textColor, fontSize = getNonScaledSp(utils.default_fontSize))
    }
}

// Day cell of the theme 8 month grid: the day number, ringed for today, with a note marker.
@Composable
fun calendarItem(
    day: Int,
    year: Int,
    daycount: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    monthcount: String,
    calValue: List<Int>,
    date: Date,
    currentDate: Date,
    onLongClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    isDark: Boolean,
    isTab: Boolean,
    modifier: Modifier
) {
    // daystartwith 6 (Friday): index 5 gives day 1, and indices 0 to 4 give -4 to 0. Those cells
    // fall outside 1..daycount + 1, so they are empty and not clickable. daycount is the last day
    // index, hence the + 1.
    val dayOfMonth = day - daystartwith + 2
    val inMonth = dayOfMonth in 1..daycount + 1
    // Both dates are midnight values, so equality means the same calendar day.
    val isToday = date.time == currentDate.time
    Box(
        modifier = modifier
            .padding(4.dp)
            .clickable(enabled = inMonth && enabled, onClick = if (isToday) onSecondaryClick else onClick),
        contentAlignment = Alignment.Center
    ) {
        if (inMonth) {
            if (calValue.contains(dayOfMonth)) {
                newThemeNote(Modifier.align(Alignment.TopEnd))
            }
            Text(
                text = dayOfMonth.toString(),
                modifier = Modifier
                    .background(if (isToday) Color(0xFF4285F4) else Color.Transparent, CircleShape)
                    .circleLayout(isTab),
                color = if (isToday) Color.White else if (!enabled) Color.LightGray else if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.default_fontSize)
            )
        }
    }
}

// Year shown in a card of the year picker.
@Composable
fun CalendarYearItemBody(index: Int, festivalYear: MutableState<Int>) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Picker indices count from 2017. For example, index 0 is 2017 and index 7 is 2024.
        Text(
            text = (index + 2017).toString(),
            color = if (index + 2017 == festivalYear.value) Color.White else Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
}

// Month card of the month picker; the shown month is highlighted.
@Composable
fun monthCard(festivalYear: Int, currentYearFormat: SimpleDateFormat, now: Long, i: Int, monthNumber: SimpleDateFormat, onClick: () -> Unit, monthSupString: String) {
    // A month is past when its year is earlier than this year, or when the year is the same and
    // its month number is lower. i is zero-based, hence i + 1. In March 2024, i = 1 (Feb) gives 3
    // > 2, so February is past.
    val isPast = currentYearFormat.format(now).toInt() > festivalYear ||
        (currentYearFormat.format(now).toInt() == festivalYear && monthNumber.format(now).toInt() > i + 1)
    Card(
        modifier = Modifier.padding(7.dp).clickable(onClick = onClick),
        backgroundColor = if (monthlist[i] == monthSupString) Color(0xFF4075CB) else if (isPast) Color(0xFFE6E4E4) else Color.LightGray
    ) {
        Text(text = monthlist[i], modifier = Modifier.padding(15.dp), fontWeight = FontWeight.Bold)
    }
}
