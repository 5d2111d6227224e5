/*
 * Builds the mass-reading screen and fetches its data. ChristianStages draws a date header with
 * the first stage name. MassPager filters the shared getTodayReadingList by today's date and
 * section code into up to four tabs, and shows a vertical list over commonList through
 * TodayReadings. Tab taps and column scrolling both drive a shared selected index, which scrolls
 * the tab row. The fetchers todayReadingApiCall and massQuotesApi run only while their top-level
 * flags are armed by massReadingAPIReLoading, and store results in top-level lists that the
 * composables read on their next composition.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages.stagesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes.massQuotesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading.todayReading
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.current_year_format
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.calendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.fullScreenLoader
import com.velrovan.bibledarbyenfrancais.view.utils
import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.massQuotesApiViewmodel
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response




/**
 * While true, ChristianStages shows only the full-screen loader and does not call its size
 * callback.
 */
var loaderForStages = mutableStateOf(false)

var nowCalendar = Calendar.getInstance()

/**
 * Formatted once from nowCalendar when these top-level properties are first initialized, so the
 * shown year stays fixed for the life of the process.
 */
var thisYear = current_year_format.format(nowCalendar.timeInMillis)

/**
 * Copied once from the calendar in calendarScreen, not from nowCalendar; the header's month and
 * day come from this value.
 */
var getTimeStamp = calendar.timeInMillis

/**
 * Set true when massQuotesApi starts. onFailure and the response branches set it back to false.
 */
var massLoader = mutableStateOf(false)
/**
 * The whole stored reading list, replaced by todayReadingApiCall. MassPager narrows it by date and
 * bookList code.
 */
var getTodayReadingList = listOf<reading>()

/**
 * Two-digit month pattern, for example "03" for March, compared with the month field of stored
 * readings.
 */
var currentMonthIntValue = SimpleDateFormat("MM", Locale.getDefault())

/**
 * Cleared at the start of massQuotesApi and re-armed by massReadingAPIReLoading.
 */
var massQuotesApiCall = true

var stagesApiCall = true

var backCondition = "PrayerHome"

var backScreenName = "bible"

/**
 * Passes MassReadingUI as the content lambda of CustomShare, with null and an empty string as its
 * first two arguments.
 */
@Composable
fun MassReading(navHostController: NavHostController, mainActivity: MainActivity) {
    CustomShare(null, "", contenttest, {
        MassReadingUI(
            navHostController,
            mainActivity
        )
    }, mainActivity)
}

/**
 * Calls isListSizeStateCheck with 1 when the header is drawn and 0 when the list is empty. Both
 * calls happen during composition, so they repeat on every recomposition. The loader branch makes
 * neither call.
 */
@Composable
fun ChristianStages(
    getChristianStages: List<stagesData>,
    isListSizeStateCheck: (Int) -> Unit
) {

    if (loaderForStages.value) {
        fullScreenLoader()
    } else {
        if (getChristianStages.isNotEmpty()) {
            isListSizeStateCheck(1)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(utils.massImageHeight.dp)
                    .padding(utils.Padding.dp),
                contentAlignment = Alignment.Center
            ) {
                // matchParentSize with FillBounds stretches the header image to the Box's size,
                // ignoring its aspect ratio.
                androidx.compose.foundation.Image(
                    painter = painterResource(R.drawable.mass_header),
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Row(
                    modifier = Modifier.padding(utils.BOPpadding.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The date column takes weight massImageWeight and the stage text takes 0.5f,
                    // so the row's width is split in that ratio.
                    Column(
                        modifier = Modifier
                            .padding(2.dp)
                            .weight(utils.massImageWeight.toFloat()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Month and day of the stored timestamp
                        Text(
                            text = currentMonthName.format(getTimeStamp),
                            color = Color(0xFF0C1F4D),
                            fontSize = getNonScaledSp(utils.massStagesMediumFontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.cinzel))
                        )
                        // The "dd" pattern pads to two digits, so the fifth day shows as "05".
                        Text(
                            text = currentDayName.format(getTimeStamp),
                            color = Color(0xFF0C1F4D),
                            fontSize = getNonScaledSp(utils.massStagesBigFontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.cinzel))
                        )

                        Text(
                            text = thisYear,
                            color = Color(0xFF0C1F4D),
                            fontSize = getNonScaledSp(utils.massStagesYearFontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.cinzel))
                        )

                    }
                    Spacer(modifier = Modifier.padding(10.dp))
                    // Only the first stage is shown; the enclosing branch guarantees index 0
                    // exists.
                    Text(
                        text = getChristianStages[0].stages_name,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(
                                start = utils.Padding.dp,
                                top = 5.dp,
                                end = utils.Padding.dp,
                                bottom = 5.dp
                            ),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.quotesFontSize + 3)
                    )
                }

            }
        } else {
            isListSizeStateCheck(0)
        }
    }
}

/**
 * Both formatters use the device's default locale, so "MMM" yields a localized abbreviated month
 * name.
 */
val currentMonthName =
    SimpleDateFormat("MMM", Locale.getDefault())

val currentDayName =
    SimpleDateFormat("dd", Locale.getDefault())

/**
 * Shows up to four tabs in a horizontal row above the readings column. A tab tap scrolls the
 * column through the massReadingItem functions. The column reports its index through TodayReadings
 * into state_, and the effect scrolls the row to that index.
 */
@Composable
fun MassPager(mainActivity: MainActivity){

    val calendar = Calendar.getInstance()
    // Remembered once per composition of MassPager, so the compared date does not change on
    // recomposition. The output of formatter must match the stored date strings for any filter
    // below to match.
    val todayReadings by remember { mutableStateOf(formatter.format(calendar.timeInMillis)) }

    // Code "0" entries are split by is_second_reading: "0" goes to the first tab, "1" to the
    // third.
    val todayReadingList = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "0" && it.is_second_reading == "0" }
    val getTomorrowReadingList2 = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "0" && it.is_second_reading == "1"
    }

    // && binds tighter than ||, so each clause is "today and this code". An entry dated today with
    // bookList "3" passes; one dated another day with "3" does not.
    val getYearReadingList = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "1" ||
                it.date == todayReadings && it.bookList == "3"||
                it.date == todayReadings && it.bookList == "4"}
    val getPsalmReadingList2 = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "2"||
                it.date == todayReadings && it.bookList == "5"}

    // state_ is the selected tab index. state scrolls the readings column. EX_state__ scrolls the
    // tab row.
    val state_ = remember {mutableStateOf(0)}
    val state = rememberLazyListState()
    val EX_state__ = rememberLazyListState()
    val state2_ = derivedStateOf {EX_state__ }
    val scope = rememberCoroutineScope()

    // Restarts whenever state_ changes. For example, when TodayReadings reports 2, the row
    // animates to its item at position 2.
    LaunchedEffect(state_.value) {
        scope.launch {
            state2_.value.animateScrollToItem(state_.value)
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = utils.BOPpadding.dp, end = utils.BOPpadding.dp),
        state = EX_state__,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items appear in this fixed order, the tabs of sections 0 to 3 (titleIndex of commonList).
        if (todayReadingList.isNotEmpty()) item { MassPagerItem(scope, state, mainActivity, state_) }
        if (getPsalmReadingList2.isNotEmpty()) item { with(MassTabItemContent(scope, state, mainActivity, state_)) { invoke() } }
        if (getTomorrowReadingList2.isNotEmpty()) item { with(MassPagerItemContent(scope, state, mainActivity, state_)) { invoke() } }
        if (getYearReadingList.isNotEmpty()) item { MassGospelItem(scope, state, mainActivity, state_) }

    }

    // The callback writes the reported index into state_, which triggers the row-scrolling effect
    // above.
    TodayReadings(state, { i -> state_.value = i }, todayReadings)

}

/**
 * The suspending scroll finishes before the selected index is set and jumpTo_todayReadings_tab is
 * called with the same index. The three functions that follow repeat this sequence with indices 1,
 * 2 and 3.
 */
fun massReadingItem1(scope: CoroutineScope, state: LazyListState, activity: MainActivity, state_a :MutableState<Int>){
    scope.launch {
        state.animateScrollToItem(0)
        state_a.value = 0
        jumpTo_todayReadings_tab(activity, 0)
    }
}

fun massReadingItem2(scope: CoroutineScope, state: LazyListState, activity: MainActivity, state_a :MutableState<Int>){
    scope.launch {
        state.animateScrollToItem(1)
        state_a.value = 1
        jumpTo_todayReadings_tab(activity, 1)
    }
}

fun massReadingItem3(scope: CoroutineScope, state: LazyListState, activity: MainActivity, state_a :MutableState<Int>){
    scope.launch {
        state.animateScrollToItem(2)
        state_a.value = 2
        jumpTo_todayReadings_tab(activity, 2)
    }
}

fun massReadingItem4(scope: CoroutineScope, state: LazyListState, activity: MainActivity, state_a :MutableState<Int>){
    scope.launch {
        state.animateScrollToItem(3)
        state_a.value = 3
        jumpTo_todayReadings_tab(activity, 3)
    }
}

// True when the string is non-empty and holds only digits.
fun digitChecker(value: String?): Boolean {
    // For example, "42" passes, while "" and "-3" do not, since a minus sign is not a digit.
    return value != null && value.isNotEmpty() && TextUtils.isDigitsOnly(value)
}

/**
 * Gets the verse_viewModel and runs fetchMassReadings for dateNow on the IO dispatcher, with a
 * fresh empty idList.
 */
@Composable
fun FetchData(dateNow: String) {
    val viewModel = viewModel<verse_viewModel>()

    val idList = ArrayList<verse>()

    // The constant key runs the effect once while FetchData stays composed. It uses the idList
    // from the first composition.
    LaunchedEffect(true){
        withContext(Dispatchers.IO) { fetchMassReadings(idList, dateNow, viewModel)}
    }

}

/**
 * Holds the body of the latest mass-quotes response; it is null until a response arrives.
 */
var apiMassQuotesData: massQuotesApiData? = null


/**
 * Backing snapshot state, so Compose observes reads of massColumnIndex and recomposes after
 * writes.
 */
private val massColumnIndexState: MutableState<Int> = mutableStateOf(0)
var massColumnIndex: Int
    get() = massColumnIndexState.value
    set(value) {
        massColumnIndexState.value = value
    }

/**
 * When true, the next composition of TodayReadings turns on readingLoader, composes FetchData and
 * clears this flag.
 */
var oneTimeExecute = false
/**
 * Armed by massReadingAPIReLoading and cleared by the first check made online.
 */
var todayReadingApiCall = true

@Composable
fun todayReadingApiCall(mainActivity: MainActivity) {
    // Does work only while the flag is armed. The stored list is used only if the
    // checkConditionForReading flag is set and the list is non-empty; otherwise an empty list is
    // used.
    val context: Context = mainActivity

    val checkConditionForReading = utils.sharedHelper.getBoolean(context, "checkConditionForReading")
    if(todayReadingApiCall) {

    getTodayReadingList = if (checkConditionForReading && utils.sharedHelper.getListForReading(
            context,
            "todayReading"
        ).isNotEmpty()
    ) {
        utils.sharedHelper.getListForReading(context, "todayReading")
    } else {
        emptyList()
    }
    // readings already stored for the current month and year
    val getList = if (checkConditionForReading && utils.sharedHelper.getListForReading(
            context,
            "todayReading"
        ).isNotEmpty()
    ) {
        utils.sharedHelper.getListForReading(context, "todayReading")
            .filter { it.month == currentMonthIntValue.format(Date(calendar.timeInMillis)) && it.year == thisYear }
    } else {
        emptyList()
    }
    // Stored version id compared with the appVersionId of each entry for the current month.
    val sharedHelperId =  utils.sharedHelper.getInt(context, "APP_VERSION_ID")

    val checkVersionId = getList.map {  it.appVersionId }

        // A request is made when nothing is stored for this month, or when no stored entry carries
        // the current APP_VERSION_ID. For example, entries saved under id 5 are refetched once the
        // id becomes 6. The flag is cleared once checked online, so each arming leads to at most one
        // check; offline it stays armed for the next composition.
        if ((todayReadingApiCall && checkForInternet(context) && getList.isEmpty()) || (todayReadingApiCall && checkForInternet(context) && !checkVersionId.contains(sharedHelperId))) {
            // The month comes from the calendar in calendarScreen, while the year filter above
            // uses thisYear from nowCalendar.
            val month = currentMonthIntValue.format(Date(calendar.timeInMillis))
            todayReadingApi(mainActivity, month)
            todayReadingApiCall = false
        }
        else if (checkForInternet(context)) {
            todayReadingApiCall=false
        }
    }
}


/**
 * Re-arms all three fetch flags, so the next composition of each fetcher checks again.
 */
fun massReadingAPIReLoading(){
    todayReadingApiCall = true
    massQuotesApiCall = true
    stagesApiCall = true
}
/**
 * Composes FetchData once when oneTimeExecute is set. It then lays out one row per commonList
 * element and passes each row the column's first visible index and onStateChange.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun TodayReadings(
    lazyColState: LazyListState,
    onStateChange: suspend CoroutineScope.(Int) -> Unit,
    dateNow: String,
) {

    if (oneTimeExecute) {
        readingLoader.value = true
        FetchData(dateNow)
        oneTimeExecute = false
    }

    // Evaluated lazily, so only readers of the value track firstVisibleItemIndex.
    val currentIndexList = derivedStateOf {
        lazyColState.firstVisibleItemIndex
    }

    // Prints the loader state on every composition.
    println(readingLoader.value.toString())
    // commonList is a plain ArrayList, so adding to it does not trigger recomposition; new rows
    // appear only when something else recomposes this function.
    if (commonList.isNotEmpty()) {
        LazyColumn(
            state = lazyColState,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = utils.BOPpadding.dp, top = 0.dp, end = utils.BOPpadding.dp, bottom = 0.dp)
                .background(Color(0xFFF2F6FF)),
        ) {
            // A null key makes rows keyed by position.
            items(
                count = commonList.size,
                key = null,
                itemContent = TodayReadingsItem(commonList,currentIndexList,onStateChange)
            )
        }
    }
}


// mass quotes
@Composable
fun massQuotesApi(mainActivity: MainActivity) {
    // The flag is cleared before the request is built, and each composition of this function
    // enqueues a new request. The request sends the year, the two-digit month, the stored language
    // code ("" when absent) and the version id as a string. The callback runs later on Retrofit's
    // callback thread.
    massQuotesApiCall = false
    massLoader.value = true
    val context = LocalContext.current
    val calendar = Calendar.getInstance()
    val currentMonthIntValue = SimpleDateFormat("MM", Locale.getDefault())
    // ViewModelProvider with the activity returns the same activity-scoped instance on every call.
    val viewModel = ViewModelProvider(mainActivity)[massQuotesApiViewmodel::class.java]
    val getVersionId = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
    val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")?:""
    try {

        viewModel.getMassQuotes(
            thisYear,
            currentMonthIntValue.format(Date(calendar.timeInMillis)), languageCode, getVersionId.toString()
        ).enqueue(object : Callback<massQuotesApiData> {
            override fun onResponse(
                call: Call<massQuotesApiData>,
                response: Response<massQuotesApiData>
            ) {
                try {
                    // A non-2xx response stops the loader and leaves stored quotes untouched.
                    if (!response.isSuccessful) {
                        massQuotesApiCall = false
                        massLoader.value = false
                        return
                    }
                    apiMassQuotesData = response.body()

                    // Only a result of "1" counts as success; any other value, including null,
                    // takes the else branch.
                    if (apiMassQuotesData?.result == "1") {
                        val dateFormat = currentMonthIntValue
                        // Compared against the in-memory getMassQuotes, not against
                        // massQuotesList. If getMassQuotes already holds entries with month "03"
                        // and the current year while the current month is "03", nothing is
                        // appended.
                        val checkList = getMassQuotes.filter {
                            it.month == dateFormat.format(Date(calendar.timeInMillis)) && it.year == thisYear
                        }
                        if (checkList.isEmpty()) { // only when no quotes of this month and year are stored yet
                            apiMassQuotesData?.data?.let { data ->
                                val dimenDate = formatter
                                val dimenMonth = currentMonthIntValue
                                // Each day yields one entry per book_list element, so a day with
                                // three books adds three entries that share date and massQuotes.
                                data.forEachIndexed { i, data ->
                                    data.book_list.forEach {
                                        massQuotesList.add(
                                            massQuotesData(
                                                date =  data.date,
                                                date_day = dimenDate.format(data.date),
                                                month = dimenMonth.format(data.date),
                                                year = current_year_format.format(data.date),
                                                massQuotes = data.mass_quotes,
                                                book_number = it.book_number,
                                                book_abbrv = it.chapter_number,
                                                verse_from = it.start_verse_number,
                                                verse_to = it.end_verse_number,
                                                appVersionId = getVersionId
                                            )
                                        )
                                    }

                                    // Saving happens only at the last index, so with 30 days the
                                    // list is written once, at i == 29. massQuotesList is
                                    // top-level and appended across calls, so the saved list
                                    // includes whatever it already held.
                                    apiMassQuotesData?.let { mass ->
                                        if (mass.data!!.isNotEmpty() && i == mass.data.size - 1) {
                                            utils.sharedHelper.putBoolean(
                                                context,
                                                "checkConditionForMassQuotes",
                                                true
                                            )
                                            utils.sharedHelper.setListsForQuotes(
                                                massQuotesList,
                                                context,
                                                "MassQuotes"
                                            )

                                        }
                                    }
                                }
                            }
                        }


                        // Reloads from storage whenever the flag is set, including when this
                        // response added nothing.
                        if (utils.sharedHelper.getBoolean(
                                context,
                                "checkConditionForMassQuotes"
                            )
                        ) {
                            // After completing all save operations
                            getMassQuotes = utils.sharedHelper.getListForQuotes(
                                mainActivity,
                                "MassQuotes"
                            )
                        }
                        massLoader.value = false
                    } else {
                        massQuotesApiCall = false
                        massLoader.value = false
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {

                    e.printStackTrace()
                    massLoader.value = false

                }
            }

            // Stops the loader; massQuotesApiCall stays false until massReadingAPIReLoading
            // re-arms it.
            override fun onFailure(call: Call<massQuotesApiData>, t: Throwable) {
                massLoader.value = false
            }
        })
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {

        e.printStackTrace()

    }
}




/**
 * Accumulates parsed quotes across responses and is saved under the "MassQuotes" key.
 */
var massQuotesList: ArrayList<massQuotesData> = ArrayList()

/**
 * In-memory copy of the saved quotes, reloaded after a successful response and used for the month
 * check.
 */
var getMassQuotes: List<massQuotesData> = emptyList()
/**
 * Set true by TodayReadings before it composes FetchData.
 */
var readingLoader: MutableState<Boolean> = mutableStateOf(false)
/**
 * Row source for TodayReadings; nothing is drawn while it is empty.
 */
var commonList: ArrayList<common> = ArrayList()
