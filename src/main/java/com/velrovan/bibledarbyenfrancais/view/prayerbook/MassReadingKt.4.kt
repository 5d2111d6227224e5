package com.velrovan.bibledarbyenfrancais.view.prayerbook

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes.massQuotesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.massQuotesApiViewmodel
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.calendar
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.current_year_format
import com.velrovan.bibledarbyenfrancais.view.utils
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

var apiMassQuotesData: massQuotesApiData? = null

/**
 * This is computed once, when the file is first loaded. Year filters keep comparing against it
 * until the process restarts.
 */
var thisYear = current_year_format.format(Date(calendar.timeInMillis))

/**
 * Backing the index with MutableState makes composables that read massColumnIndex recompose when
 * it changes.
 */
private val massColumnIndexState: MutableState<Int> = mutableStateOf(0)
var massColumnIndex: Int
    get() = massColumnIndexState.value
    set(value) {
        massColumnIndexState.value = value
    }

/**
 * Armed by the readings response once readings for the current month exist, and consumed once by
 * TodayReadings.
 */
var oneTimeExecute = false
/**
 * Armed by massReadingAPIReLoading and cleared by the first check that reads it.
 */
var todayReadingApiCall = false

@Composable
fun todayReadingApiCall(mainActivity: MainActivity) {
    val context: Context = mainActivity

    // This flag is set only after a whole month of readings has been saved, so a partly saved list
    // is never read back.
    val checkConditionForReading = utils.sharedHelper.getBoolean(context, "checkConditionForReading")
    if(todayReadingApiCall) {

    // getTodayReadingList keeps every stored month. getList below keeps only the current month and
    // year.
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
    val sharedHelperId =  utils.sharedHelper.getInt(context, "APP_VERSION_ID")

    val checkVersionId = getList.map {  it.appVersionId }

        // A request is made when nothing is stored for this month, or when no stored entry carries
        // the current APP_VERSION_ID. For example, entries saved under id 5 are refetched once the
        // id becomes 6. The flag is cleared in both branches, so each arming leads to at most one
        // check.
        if ((todayReadingApiCall && checkForInternet(context) && getList.isEmpty()) || (todayReadingApiCall && checkForInternet(context) && !checkVersionId.contains(sharedHelperId))) {
            val month = currentMonthIntValue.format(Date(calendar.timeInMillis))
            todayReadingApi(mainActivity, month)
            todayReadingApiCall = false
        }
        else {
            todayReadingApiCall=false
        }
    }
}


@Composable
fun FetchData(dateNow: String) {
    // Keyed on dateNow, so the fetch runs again only when the date string changes. The loader is
    // cleared only after fetchCommonList returns.
    LaunchedEffect(dateNow) {
        fetchCommonList(
            commonList = commonList,
            getTodayReadingList = getTodayReadingList,
            formatter = formatter,
            currentDate = dateNow,
            getMassQuotes = getMassQuotes,
            currentYear = thisYear
        )
        readingLoader.value = false
    }
}
var stagesApiCall = false
fun massReadingAPIReLoading(){
    todayReadingApiCall = true
    massQuotesApiCall = true
    stagesApiCall = true
}
@SuppressLint("SimpleDateFormat")
@Composable
fun TodayReadings(
    lazyColState: LazyListState,
    onStateChange: suspend CoroutineScope.(Int) -> Unit,
    dateNow: String,
) {

    // The flag is reset right after FetchData is placed, so later recompositions do not start
    // another fetch.
    if (oneTimeExecute) {
        readingLoader.value = true
        FetchData(dateNow)
        oneTimeExecute = false
    }

    val currentIndexList = derivedStateOf {
        lazyColState.firstVisibleItemIndex
    }

    // Reading readingLoader.value here makes this composable recompose whenever the loader flips.
    println(readingLoader.value.toString())
    // commonList is a plain ArrayList. Changes to it show only on a recomposition caused by
    // something else.
    if (commonList.isNotEmpty()) {
        LazyColumn(
            state = lazyColState,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = utils.BOPpadding.dp, top = 0.dp, end = utils.BOPpadding.dp, bottom = 0.dp)
                .background(Color(0xFFF2F6FF)),
        ) {
            // With a null key, items are identified by position.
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
    // Cleared before anything else, so callers gated on this flag do not start a second request
    // while this one is pending.
    massQuotesApiCall = false
    massLoader.value = true
    val context = LocalContext.current
    // These locals shadow the file-level calendar and month format, so the month is taken at call
    // time.
    val calendar = Calendar.getInstance()
    val currentMonthIntValue = SimpleDateFormat("MM", Locale.getDefault())
    val viewModel = ViewModelProvider(mainActivity)[massQuotesApiViewmodel::class.java]
    val getVersionId = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
    // A missing language code is sent as an empty string.
    val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")?:""
    // This try only covers building and enqueueing the call. Network errors arrive in onFailure
    // instead.
    try {

        viewModel.getMassQuotes(
            thisYear,
            currentMonthIntValue.format(Date(calendar.timeInMillis)), languageCode, getVersionId.toString()
        ).enqueue(object : Callback<massQuotesApiData> {
            // Retrofit delivers this on the Android main thread, so the state writes below reach
            // Compose directly.
            override fun onResponse(
                call: Call<massQuotesApiData>,
                response: Response<massQuotesApiData>
            ) {
                try {
                    // A non-success response clears the loader and leaves stored quotes untouched.
                    if (!response.isSuccessful) {
                        massQuotesApiCall = false
                        massLoader.value = false
                        return
                    }
                    apiMassQuotesData = response.body()

                    // A result of "1" marks a usable body. Any other value only clears the loader.
                    if (apiMassQuotesData?.result == "1") {
                        val dateFormat = currentMonthIntValue
                        val checkList = getMassQuotes.filter {
                            it.month == dateFormat.format(Date(calendar.timeInMillis)) && it.year == thisYear
                        }
                        if (checkList.isEmpty()) { // only when no quotes of this month and year are stored yet
                            apiMassQuotesData?.data?.let { data ->
                                val dimenDate = formatter
                                val dimenMonth = currentMonthIntValue
                                // Each book_list entry of a day becomes one row, and that day's
                                // date is split into day, month and year strings.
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

                                    // Saving happens once, after the last day is processed, and
                                    // writes the whole massQuotesList, including entries added
                                    // before this call.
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


                        // The in-memory quotes are replaced from storage only after the save flag
                        // exists, so they mirror what was persisted.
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

                }
            }

            // The call flag stays false, so there is no retry until massReadingAPIReLoading arms
            // it again.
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


//today Reading
@Composable
fun todayReadingApi(mainActivity: MainActivity, month: String) {
    // Cleared before any request, so this request is not repeated unless the flag is armed again.
    todayReadingApiCall = false
    val context = LocalContext.current

    try {
        val checkGetReadingListAvailability =
            getTodayReadingList.filter { it.year == thisYear && it.month == month }
        // A request goes out only when no readings for this year and month are held in memory.
        if (checkGetReadingListAvailability.isEmpty()) {
            readingLoader.value = true
            val viewModel = ViewModelProvider(mainActivity)[todayReadingApiViewModel::class.java]
            val getVersionId = utils.sharedHelper.getInt(context, constantKeys.versionId)
            viewModel.getTodayReading(
                thisYear,
                currentMonthIntValue.format(Date(calendar.timeInMillis)), getVersionId.toString()
            )
                .enqueue(object : Callback<apiReading> {
                    override fun onResponse(
                        call: Call<apiReading>,
                        response: Response<apiReading>
                    ) {
                        try {
                            if (!response.isSuccessful) {
                                todayReadingApiCall = false
                                readingLoader.value = false
                                return
                            }

                            val apiReading: apiReading? = response.body()

                            apiReading?.let {
                                if (it.result == "1") {
                                    val checkList = getTodayReadingList.filter { reading ->
                                        reading.month == currentMonthIntValue.format(Date(calendar.timeInMillis)) && reading.year == thisYear
                                    }
                                    if (checkList.isEmpty()) {
                                        // Each book_list entry gives one row. A day with a second
                                        // range gives a second row with the same date, book and
                                        // heading.
                                        it.todayReadings?.forEachIndexed { i, data ->
                                            data.book_list.forEach {
                                                readingList.add(
                                                    reading(
                                                        date_day = it.date_day,
                                                        month = it.month,
                                                        year = it.year,
                                                        date = it.date,
                                                        heading = data.heading,
                                                        book_number = it.book_number,
                                                        book_abbrv = it.book_abbrv,
                                                        verse_from = it.verse_from,
                                                        verse_to = it.verse_to.toString(),
                                                        displayText = data.displayText,
                                                        appVersionId = getVersionId
                                                    )
                                                )
                                                // The second row needs both verse_to2 and
                                                // displayText2, and verse_from2 falls back to 0 when
                                                // absent.
                                                if (data.verse_to2 != null && data.displayText2 != null) {
                                                    readingList.add(
                                                        reading(
                                                            date_day = it.date_day,
                                                            month = it.month,
                                                            year = it.year,
                                                            date = it.date,
                                                            heading = data.heading,
                                                            book_number = it.book_number,
                                                            book_abbrv = it.book_abbrv,
                                                            verse_from = data.verse_from2
                                                                ?: 0, // to prevent error of null,
                                                            verse_to = data.verse_to2,
                                                            displayText = data.displayText2,
                                                            appVersionId = getVersionId
                                                        )
                                                    )

                                                }
                                            }
                                            // After the last day, the flag and then the full
                                            // readingList are written, so the flag may be set
                                            // before the list save finishes.
                                            if (i == it.todayReadings.size - 1) {
                                                utils.sharedHelper.putBoolean(
                                                    context,
                                                    constantKeys.checkConditionForReading,
                                                    true
                                                )
                                                utils.sharedHelper.setListOfReadings(
                                                    readingList,
                                                    context,
                                                    constantKeys.todayReading
                                                )

                                            }
                                        }
                                    }
                                    if (utils.sharedHelper.getBoolean(
                                            context,
                                            constantKeys.checkConditionForReading
                                        )
                                    ) {
                                        // This reloads every stored month, not just the one
                                        // fetched.
                                        getTodayReadingList = utils.sharedHelper.getListForReading(
                                            mainActivity,
                                            constantKeys.todayReading
                                        )
                                    }
                                    val getList = getTodayReadingList.filter { reading ->
                                        reading.month == currentMonthIntValue.format(Date(calendar.timeInMillis)) && reading.year == thisYear
                                    }
                                    // TodayReadings builds its list only when this month has
                                    // readings, so an empty response never triggers that fetch.
                                    if (getList.isNotEmpty()) {
                                        oneTimeExecute = true
                                    }

                                    readingLoader.value = false
                                } else {
                                    todayReadingApiCall = false
                                    readingLoader.value = false
                                }
                            }

                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {

                            e.printStackTrace()

                        }
                    }


                    // The loader is cleared, but nothing is retried until the flag is armed again.
                    override fun onFailure(call: Call<apiReading>, t: Throwable) {
                        readingLoader.value = false
                    }
                })
        }
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {

        e.printStackTrace()

    }
}


/**
 * Rows accumulate here across responses and are persisted as one list.
 */
var massQuotesList: ArrayList<massQuotesData> = ArrayList()

var getMassQuotes: List<massQuotesData> = emptyList()
var massQuotesApiCall = false
/**
 * These loaders are MutableState so that composables reading them recompose when they change.
 */
var readingLoader: MutableState<Boolean> = mutableStateOf(false)
var commonList: ArrayList<common> = ArrayList()
/**
 * "MM" gives a two-digit month, such as "03" for March. Month filters compare strings, so stored
 * months must use the same form.
 */
var currentMonthIntValue: SimpleDateFormat = SimpleDateFormat("MM", Locale.getDefault())
var getTodayReadingList: List<reading> = emptyList()
var massLoader: MutableState<Boolean> = mutableStateOf(false)
