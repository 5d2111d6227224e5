/*
 * Defines the records for mass readings, mass quotes and liturgical seasons, plus the row type of
 * the readings list, all stored as Gson JSON strings in SharedPreferences under keys such as
 * "todayReading". todayReadingBlock turns the API result in apiTodayReadingData into reading rows,
 * stores them, reloads them and sets oneTimeExecute when the current month is present. For
 * display, massReadingTabItems adds one LazyColumn item per non-empty reading group.
 * TodayReadingsItem draws the rows and reports the section of the first visible row.
 * jumpTo_todayReadings_tab maps a tab back to a scroll position through the shared commonList and
 * massColumnIndex.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.calendar
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.current_year_format
import com.velrovan.bibledarbyenfrancais.view.SharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import java.util.Date

// One reading of a day, kept in SharedPreferences under "todayReading".
data class reading(
    val date: String,
    val month: String,
    val year: String,
    val heading: String,
    val bookList: String,
    val is_second_reading: String,
    val bookNumber: String,
    val chapter_number: String,
    val start_verse_number: String,
    val end_verse_number: String,
    val start_verse_psalm: String,
    val end_verse_psalm: String,
    val appVersionId: Int
)

// One passage of the mass quote of a day, kept under "MassQuotes". date is the day as "dd-MM-yyyy".
class massQuotesData(
    date: Long,
    val date_day: String,
    val month: String,
    val year: String,
    val massQuotes: String,
    val book_number: String,
    val book_abbrv: String,
    val verse_from: String,
    val verse_to: String,
    val appVersionId: Int,
    val chapter_id: String = ""
) {
    /**
     * The Long passed in is turned into text once, here. The aliases below are getters without
     * backing fields, so Gson writes only the real fields into the JSON.
     */
    val date: String = formatter.format(date)
    val mass_quotes: String get() = massQuotes
    val chapter_number: String get() = book_abbrv
    val start_verse_number: String get() = verse_from
    val end_verse_number: String get() = verse_to
}

// One liturgical season, kept under "christianStages".
data class stagesData(
    val id: String,
    val start_date: Long,
    val sStartDateName: String,
    val end_date: Long,
    val sEndDateName: String,
    val stages_name: String,
    val color: String,
    val language_code: String,
    val version_id: String,
    val stagesYear: String,
    val appVersionId: Int
) {
    /**
     * These getters have no backing field, so they add nothing to the stored JSON and always
     * return the constructor values.
     */
    val startDateTimestamp: Long get() = start_date
    val endDateTimestamp: Long get() = end_date
    val year: String get() = stagesYear
}

// One row of the readings list: a verse, with the section title on the first row of a section.
data class common(
    val bookName: String,
    val changePosAt: Int,
    val isLastPos: Boolean,
    val pos: Int,
    val content: String
) {
    /**
     * titleIndex is the section a row belongs to and scrollIndex is its position in the list;
     * jumpTo_todayReadings_tab and TodayReadingsItem both work through these.
     */
    val titleIndex: Int get() = changePosAt
    val scrollIndex: Int get() = pos
}

class AlertMessage {
    // Opens the passage, or tells that its text is missing while the bible is still loading.
    fun alert(
        mainActivity: MainActivity,
        currentDestination: String,
        loadIssue: Boolean,
        dataMissing: String,
        route: String,
        message_id: Int,
        bookName: String,
        onNavigate: () -> Unit
    ) {
        // When loadIssue is true, the user only sees the dataMissing toast and onNavigate is not
        // called.
        if (loadIssue) Toast.makeText(mainActivity, dataMissing, Toast.LENGTH_SHORT).show()
        else onNavigate()
    }
}

/**
 * Because value is read here, a composable caller recomposes whenever the tab state changes.
 */
fun massPagerTabIndex(massTabIndex: MutableState<Int>): Int = massTabIndex.value

// Points massColumnIndex at the first row of the section of the chosen tab.
fun jumpTo_todayReadings_tab(activity: MainActivity, tabIndex: Int) {
    // Rows with titleIndex 0, 0, 1, 1 at pos 0 to 3 and tabIndex 1 give massColumnIndex 2. When no
    // row has that titleIndex, massColumnIndex keeps its old value.
    commonList.firstOrNull { it.titleIndex == tabIndex }?.let { massColumnIndex = it.scrollIndex }
}

fun massReadingTabItems(
    first: List<*>, second: List<*>, third: List<*>, fourth: List<*>,
    scope: CoroutineScope, state: LazyListState, activity: MainActivity, state1: MutableState<*>,
    lazyListScope: LazyListScope
) {
    // The cast is unchecked, so a value that is not an Int only fails later, where the items read
    // it as an Int.
    @Suppress("UNCHECKED_CAST")
    val state_ = state1 as MutableState<Int>
    // Items are added in a fixed order and an empty group adds none, so the item count equals the
    // number of non-empty groups.
    if (first.isNotEmpty()) lazyListScope.item { massReadingItem1(scope, state, activity, state_) }
    if (second.isNotEmpty()) lazyListScope.item { massReadingItem2(scope, state, activity, state_) }
    if (third.isNotEmpty()) lazyListScope.item { massReadingItem3(scope, state, activity, state_) }
    if (fourth.isNotEmpty()) lazyListScope.item { massReadingItem4(scope, state, activity, state_) }
}

fun TodayReadingsItem(
    list: List<common>,
    currentIndex: State<Int>,
    onStateChange: suspend CoroutineScope.(Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val row = list[index]
    // The tab row follows the section of the first visible row.
    LaunchedEffect(currentIndex.value) {
        // Every composed row starts this effect, so one scroll change can call onStateChange once
        // per visible row, each time with the same section. An index past the end of list calls
        // nothing.
        list.getOrNull(currentIndex.value)?.let { onStateChange(it.titleIndex) }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 3.dp)) {
        // Only rows with a non-empty bookName draw the section title above their text.
        if (row.bookName.isNotEmpty()) {
            Text(
                text = row.bookName,
                color = Color(0xFF244183),
                fontSize = getNonScaledSp(utils.MediumFontSize),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 10.dp, bottom = 5.dp)
            )
        }
        Text(text = row.content, color = Color.Black, fontSize = getNonScaledSp(utils.MediumFontSize))
    }
}

// Turns the readings of the month from apiTodayReadingData into rows, stores them and arms TodayReadings.
fun todayReadingBlock(context: Context, mainActivity: MainActivity, versionId: Int): suspend CoroutineScope.() -> Unit = {
    val body = apiTodayReadingData
    if (body?.result == "1") {
        // This is reached only when result is "1". Each book entry of each day becomes one reading
        // appended to readingList. A day with an empty book_list adds nothing, and null data adds
        // no rows.
        body.data?.forEach { day ->
            day.book_list.forEach {
                readingList.add(
                    reading(
                        date = formatter.format(day.date),
                        month = currentMonthIntValue.format(day.date),
                        year = current_year_format.format(day.date),
                        heading = day.heading,
                        bookList = it.book_list,
                        is_second_reading = it.is_second_reading,
                        bookNumber = it.book_number,
                        chapter_number = it.chapter_number,
                        start_verse_number = it.start_verse_number,
                        end_verse_number = it.end_verse_number,
                        start_verse_psalm = "",
                        end_verse_psalm = "",
                        appVersionId = versionId
                    )
                )
            }
        }
        utils.sharedHelper.putBoolean(context, "checkConditionForReading", true)
        // The whole of readingList, not only this month's rows, is written as one JSON string that
        // replaces what was under the key, and is then read back from storage.
        utils.sharedHelper.setListOfReadings(readingList, context, "todayReading")
        getTodayReadingList = utils.sharedHelper.getListForReading(mainActivity, "todayReading")
        // oneTimeExecute is set only when a stored reading matches the calendar's current month
        // and thisYear. dailyCalLoader is cleared afterwards whether or not the result was "1".
        if (getTodayReadingList.any { it.month == currentMonthIntValue.format(Date(calendar.timeInMillis)) && it.year == thisYear }) {
            oneTimeExecute = true
        }
    }
    dailyCalLoader.value = false
}

// The mass lists are kept in SharedPreferences as JSON.
fun SharedHelper.getListForReading(context: Context, key: String): List<reading> =
    Gson().fromJson<ArrayList<reading>>(getString(context, key), object : TypeToken<ArrayList<reading>>() {}.type) ?: ArrayList()

/**
 * Each setter replaces the whole stored list with its JSON. Each getter falls back to an empty
 * list when Gson returns null for a null or empty string.
 */
fun SharedHelper.setListOfReadings(list: List<reading?>, context: Context, key: String) = putString(context, key, Gson().toJson(list))

fun SharedHelper.getListForQuotes(context: Context, key: String): List<massQuotesData> =
    Gson().fromJson<ArrayList<massQuotesData>>(getString(context, key), object : TypeToken<ArrayList<massQuotesData>>() {}.type) ?: ArrayList()

fun SharedHelper.setListsForQuotes(list: List<massQuotesData>, context: Context, key: String) = putString(context, key, Gson().toJson(list))

fun SharedHelper.getListForStages(context: Context, key: String): List<stagesData> =
    Gson().fromJson<ArrayList<stagesData>>(getString(context, key), object : TypeToken<ArrayList<stagesData>>() {}.type) ?: ArrayList()

fun SharedHelper.setListsForStages(list: List<stagesData>, context: Context, key: String) = putString(context, key, Gson().toJson(list))
