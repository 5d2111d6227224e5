/*
 * Fills the shared dailyversedatas list from the server, the local database and, failing both, a
 * bundled JSON asset, then shows one dated title per day that opens a dialog with the morning,
 * afternoon and evening verses. loadDailyVerseApi moves LoaderContent through IDLE,
 * DAILYVERSE_API, ADD_LOCALLIST and CLOSE, calling itself again after each step. convertToRoomList
 * turns server rows into database rows with resolved verse text, and ADD_LOCALLIST reads those
 * rows back as DailyVerseList items with one-based numbers. VersContentsScreen shows a spinner
 * while LoaderContent.second is true, then a grid or list whose taps set the index and heading
 * that SelectedViewAlert shows through TodayView. Both lists are top-level state, so a filled list
 * outlives the screen and the loader works only while it is empty.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.receivers.convertToServerTime
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.five
import com.velrovan.bibledarbyenfrancais.ui.theme.four
import com.velrovan.bibledarbyenfrancais.ui.theme.one
import com.velrovan.bibledarbyenfrancais.ui.theme.six
import com.velrovan.bibledarbyenfrancais.ui.theme.three
import com.velrovan.bibledarbyenfrancais.ui.theme.two
import com.velrovan.bibledarbyenfrancais.view.AppActivity.VerseOfThestrike
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.items
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.draw.shadow
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Brush
import java.time.LocalTime
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import androidx.compose.foundation.layout.wrapContentSize
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Days shown by the screen. Only the ADD_LOCALLIST step of loadDailyVerseApi assigns it, after
 * filtering. Every item builder indexes into it, so its size sets the item count of each grid and
 * list. Being top-level Compose state, it outlives the screen, and while it is non-empty
 * loadDailyVerseApi does nothing.
 */
var dailyversedatas by mutableStateOf<ArrayList<DailyVerseList>>(ArrayList())

/**
 * Loader progress shared between loadDailyVerseApi and the screen: first is the current step and
 * second is true while the spinner must show. It starts at IDLE with the spinner off. The IDLE
 * step turns the spinner on. readDailyVerseJSONfromAssets, the CLOSE step and the offline refresh
 * button turn it off. Assigning a new Pair from any coroutine recomposes every reader.
 */
var LoaderContent by mutableStateOf<Pair<DailyverseState, Boolean?>>(
    Pair(
        DailyverseState.IDLE,
        false
    )
)


/**
 * Hosts the screen inside CustomShare. The first lambda is the page: a weighted column for the
 * verses above a banner. The trailing lambda draws LoaderComponent whenever Loaderissue is true.
 * Loaderissue is created here and passed down as loadIssueHandler, so any child that sets it shows
 * that overlay.
 */
@Composable
fun daily_verse(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    // Remembered in this composition, so the overlay flag starts at false each time the screen
    // enters composition.
    val Loaderissue = remember {
        mutableStateOf(false)
    }
    CustomShare(description = contenttest, content = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the verse content all the height the banner leaves, which keeps the
            // banner at the bottom of the outer column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VersContentsScreen(
                    mainActivity, navController, Loaderissue
                )
            }

            // Banner ad below the verse content
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                // The banner is composed only while customShare.targetState is false, so showing
                // the share overlay removes it and hiding the overlay brings it back.
                if(!customShare.targetState){
                    ads_Controller().CollapsibleBannerAdView_DailyVerse(mainActivity, BannerAdStaus.MutipleBanner)
                }

            }
        }
    }, mainActivity = mainActivity) {
        if(Loaderissue.value){
            LoaderComponent()
        }
    }
}



/**
 * Returns the text of a verse range in one chapter, or an empty string. Both bounds are checked
 * against the chapter list's last index, while the filter matches verse_num. Example with ten
 * verses: fromVerse 2 and toVerse 4 join the verses whose verse_num is 2, 3 and 4. With toVerse -1
 * or 12, only the verse numbered 2 is returned. With fromVerse -1, or an empty chapter and any
 * fromVerse of 0 or more, the result is empty.
 */
fun VerseErrorHandleIfEndVerseAvilable(fromVerse: Int, toVerse: Int, chapterWiseVerse:List<verse>): String {
    return if (fromVerse != -1 && toVerse != -1 && fromVerse <= chapterWiseVerse.size-1&& toVerse <=chapterWiseVerse.size-1) {
        val selectedlistofverse = chapterWiseVerse.filter { it.verse_num in fromVerse..toVerse }
        // The separator is newline, space, newline, so consecutive verses are parted by a line
        // that holds a single space.
        selectedlistofverse.joinToString("\n \n") { it.content }
    } else if (fromVerse != -1&& fromVerse <= chapterWiseVerse.size-1) {
        // Single-verse case. The filter is kept, so every entry whose verse_num equals fromVerse
        // is joined.
        chapterWiseVerse.filter { it.verse_num == fromVerse }.map { it.content }.joinToString("\n \n")

    } else {

        ""
    }
}

// Converts the fetched daily verse data into room entities, resolving each book, chapter and
// verse range for the morning, afternoon and evening readings.
fun convertToRoomList(
    data: List<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.Data>?,
    bookViewModel: BibleViewModel,
    verseList: List<com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse>
): ArrayList<dailyverseEntity>? {
    // A null list returns null, which callers treat as nothing to insert. An empty list returns an
    // empty ArrayList.
    if (data == null) return null

    val roomList = ArrayList<dailyverseEntity>()

    for (item in data) {
        // Numbers that fail to parse count as 0 before the shift to zero-based indices
        val book_number_mrg = (item.book_number_mrg.toIntOrNull() ?: 0) - 1
        val book_number_aft = (item.book_number_aft.toIntOrNull() ?: 0) - 1
        val book_number_eve = (item.book_number_eve.toIntOrNull() ?: 0) - 1

        val chapter_number_mrg = (item.chapter_number_mrg.toIntOrNull() ?: 0) - 1
        val chapter_number_aft = (item.chapter_number_aft.toIntOrNull() ?: 0) - 1
        val chapter_number_eve = (item.chapter_number_eve.toIntOrNull() ?: 0) - 1

        // Verse bounds get the same shift, so the server's first verse becomes 0 and a missing or
        // unparsable value becomes -1. VerseErrorHandleIfEndVerseAvilable treats -1 as an absent
        // bound, and partOfDay_Verse treats an end of -1 the same way.
        val _start_verse_number_mrg =
            (item.start_verse_number_mrg.toIntOrNull() ?: 0) - 1
        val _end_verse_number_mrg =
            (item.end_verse_number_mrg.toIntOrNull() ?: 0) - 1

        val _start_verse_number_aft =
            (item.start_verse_number_aft.toIntOrNull() ?: 0) - 1

        val _end_verse_number_aft =
            (item.end_verse_number_aft.toIntOrNull() ?: 0) - 1

        val _start_verse_number_eve =
            (item.start_verse_number_eve.toIntOrNull() ?: 0) - 1

        val _end_verse_number_eve =
            (item.end_verse_number_eve.toIntOrNull() ?: 0) - 1

        // getBookname receives the zero-based book number. Its result becomes the second half of
        // each pair stored in the entity.
        val bookNameMrg = bookViewModel.getBookname(book_number_mrg)
        val bookNameAft = bookViewModel.getBookname(book_number_aft)
        val bookNameEve = bookViewModel.getBookname(book_number_eve)

        // Each part of the day filters the whole verse list for its book and chapter. Both sides
        // are compared in zero-based numbering; if nothing matches, the chapter list is empty and
        // the resolved text comes back empty.
        val chapterWiseVerseMrg = verseList.filter {
            it.book_num == book_number_mrg && it.chapter_num == chapter_number_mrg
        }
        val chapterWiseVerseAft = verseList.filter {
            it.book_num == book_number_aft && it.chapter_num == chapter_number_aft
        }
        val chapterWiseVerseEve = verseList.filter {
            it.book_num == book_number_eve && it.chapter_num == chapter_number_eve
        }

        // Despite the name, this holds the verse text for the morning range, not a number; it
        // becomes mrg.first.
        val start_verse_number_mrg = VerseErrorHandleIfEndVerseAvilable(
            _start_verse_number_mrg,
            _end_verse_number_mrg,
            chapterWiseVerseMrg
        )

        val start_verse_number_aft = VerseErrorHandleIfEndVerseAvilable(
            _start_verse_number_aft,
            _end_verse_number_aft,
            chapterWiseVerseAft
        )

        val start_verse_number_eve = VerseErrorHandleIfEndVerseAvilable(
            _start_verse_number_eve,
            _end_verse_number_eve,
            chapterWiseVerseEve
        )

        // partOfDay_Verse returns the text unchanged as first and the reference line as second.
        // Example: text T, book Book, chapter 2 and verses 4 to 6 give (T, "- Book 3: 5-7").
        val mrg = partOfDay_Verse(
            Pair(
                start_verse_number_mrg,
                bookNameMrg
            ), chapter_number_mrg, _start_verse_number_mrg, _end_verse_number_mrg
        )

        val aft = partOfDay_Verse(
            Pair(
                start_verse_number_aft,
                bookNameAft
            ), chapter_number_aft, _start_verse_number_aft, _end_verse_number_aft
        )
        val eve = partOfDay_Verse(
            Pair(
                start_verse_number_eve,
                bookNameEve
            ), chapter_number_eve, _start_verse_number_eve, _end_verse_number_eve
        )

        // The raw server strings are stored next to the resolved values, which lets the
        // ADD_LOCALLIST step parse the numbers again. The last six arguments carry the resolved
        // text and book name for morning, afternoon and evening, in that order.
        val dailyverseEntity = dailyverseEntity(
            0,
            item.aft_verse_enable,
            item.book_number_aft,
            item.book_number_eve,
            item.book_number_mrg,
            item.chapter_number_aft,
            item.chapter_number_eve,
            item.chapter_number_mrg,
            item.created_at,
            item.date_at,
            item.end_verse_number_aft,
            item.end_verse_number_eve,
            item.end_verse_number_mrg,
            item.eve_verse_enable,
            item.id,
            item.mrg_verse_enable,
            item.start_verse_number_aft,
            item.start_verse_number_eve,
            item.start_verse_number_mrg,
            item.update_version,
            mrg.first,
            mrg.second,
            aft.first,
            aft.second,
            eve.first,
            eve.second
        )
        // One entity per server item, in server order. Items whose ranges did not resolve are
        // still added, with empty text.
        roomList.add(dailyverseEntity)
    }
    return roomList
}

// Steps through the loader states: IDLE -> DAILYVERSE_API -> ADD_LOCALLIST -> CLOSE,
// re-entering itself after each step until the daily verse list is filled.
suspend fun loadDailyVerseApi(mainActivity: MainActivity, dailyverseByYearViewmodel_obj: dailyverse_by_year_viewmodel,
                              verseofthedy:dailyverse_viewmodel,bookViewModel: BibleViewModel,scope: CoroutineScope) {

    // today is passed to convertToServerTime. The ADD_LOCALLIST step then uses it to drop days
    // whose created_at is later.
    val today= Calendar.getInstance()
    convertToServerTime(today)
    // Wraps the view model's value at the moment of the call. It is read only to pick the
    // update_version sent to the server.
    var dailyverse_state = mutableStateOf(verseofthedy.dailyverseState)
    // Everything below runs only while dailyversedatas is empty. Once the list is filled, every
    // later call, chained ones included, returns without doing anything.
    if (dailyversedatas.isEmpty()){

        when (LoaderContent.first){
            // IDLE turns the spinner on and moves to DAILYVERSE_API. After 500 ms it calls this
            // function again from a new coroutine in scope.
            DailyverseState.IDLE ->{
                scope.launch {
                    LoaderContent = (Pair(DailyverseState.DAILYVERSE_API, true))
                    delay(500)
                    loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                }

            } DailyverseState.DAILYVERSE_API ->

            if (checkForInternet(mainActivity) ){

                // The request is sent from a new coroutine, and the callbacks below pick the next
                // step. The trailing delay only keeps this coroutine alive 500 ms after
                // enqueueing.
                scope.launch {
                    // The year comes straight from the device clock, not from the adjusted today.
                    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
                    // update_version is "0" when the local table is empty. Otherwise it is the
                    // first row's value, or an empty string if that value is null.
                    var upadte_version = "0"
                    if (!dailyverse_state.value.isNullOrEmpty()){
                        upadte_version = dailyverse_state.value.firstOrNull()?.update_version ?: ""
                    }

                    // A response, a transport failure and an exception in the callback chain all
                    // move the state to ADD_LOCALLIST and chain another call. The rows already
                    // stored are therefore read back even when the server cannot be reached.
                    getDailyverseListByYear( dailyverseByYearViewmodel_obj,year,upadte_version,
                        onResponse = {

                            utils.Companion.sharedHelper.putLong(mainActivity,"API_HIT_DATE_DAILYVERSE", Calendar.getInstance().timeInMillis)

                            if (it.body() != null && it.body()!!.result == "1"){
                                // Only a non-null body whose result is "1" changes the table:
                                // clearAll is called first, then the converted rows are inserted.
                                // Any other answer leaves the stored rows as they are.
                                verseofthedy.clearAll()
                                convertToRoomList(it.body()!!.data, bookViewModel, versevalues.toMutableList())?.let { it1 ->
                                    verseofthedy.insertDailyverseData(
                                        it1
                                    )
                                }
                            }
                            LoaderContent = (LoaderContent.copy(first = DailyverseState.ADD_LOCALLIST))
                            scope.launch {
                                loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                            }

                        }

                            ,onFailure = { t ->
                        LoaderContent = (LoaderContent.copy(first = DailyverseState.ADD_LOCALLIST))

                        scope.launch {
                            loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                        }

                        t.printStackTrace()
                    }
                        ,onException = {e ->
                            e.printStackTrace()
                        LoaderContent = (LoaderContent.copy(first = DailyverseState.ADD_LOCALLIST))
                            scope.launch {
                                loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                            }
                    })
                    delay(500)

                }

            }
            // Runs on Dispatchers.Default and waits 5 s before reading, so rows written by the
            // previous step within that time are read back.
            DailyverseState.ADD_LOCALLIST -> {
                withContext(Dispatchers.Default){
                    delay(5000)
                    // Reads the rows the view model holds right now; the mutableStateOf wrapper is
                    // unwrapped at once.
                    val  data  =       mutableStateOf(verseofthedy.dailyverseState).value
                    val dailyVerse :ArrayList<DailyVerseList> =  arrayListOf()
                    data.forEach { book ->
                        val version = bookViewModel
                        // Numbers stay one-based here, unlike in convertToRoomList. Unparsable
                        // values become 0, so getBookname then receives -1.
                        val bookmin = book.book_number_mrg.toIntOrNull() ?: 0
                        val bookAfter= book.book_number_aft.toIntOrNull() ?: 0
                        val bookvening = book.book_number_eve.toIntOrNull() ?: 0

                        val chaptermin = book.chapter_number_mrg.toIntOrNull() ?: 0
                        val chapterAfter= book.chapter_number_aft.toIntOrNull() ?: 0
                        val chaptervening = book.chapter_number_eve.toIntOrNull() ?: 0

                        val startversemin = book.start_verse_number_mrg.toIntOrNull() ?: 0
                        val endversemin = book.end_verse_number_mrg.toIntOrNull() ?: 0
                        val startverseAfter= book.start_verse_number_aft.toIntOrNull() ?: 0
                        val endverseAfter= book.end_verse_number_aft.toIntOrNull() ?: 0
                        val startverseEve = book.start_verse_number_eve.toIntOrNull() ?: 0
                        val endverseEve= book.end_verse_number_eve.toIntOrNull() ?: 0

                        val minbookname = version.getBookname(bookmin!!.minus(1))
                        val AfterBookname = version.getBookname(bookAfter!!.minus(1))
                        val eveBookname = version.getBookname(bookvening!!.minus(1))

                        // Each pair holds the verse text that convertToRoomList stored and a
                        // freshly looked-up book name. The filters below and the dialogs read the
                        // text from first.
                        val morningNamePair = Pair(book.morningverse, minbookname)
                        val afternoonNamePair = Pair(book.AfterNoonVerse, AfterBookname)
                        val eveningNamePair = Pair(book.EveningVerse, eveBookname)

                        dailyVerse.add(
                            DailyVerseList(
                                id = book.id,
                                aft_verse_enable = book.aft_verse_enable,

                                book_number_aft = bookAfter,
                                book_number_eve = bookvening,
                                book_number_mrg = bookmin,

                                chapter_number_aft = chapterAfter,
                                chapter_number_eve = chaptervening,
                                chapter_number_mrg = chaptermin,
                                created_at = book.created_at,
                                date_at  = book.date_at,

                                end_verse_number_aft = endverseAfter,
                                end_verse_number_eve = endverseEve,
                                end_verse_number_mrg = endversemin,

                                eve_verse_enable = book.eve_verse_enable,
                                s_id = book.s_id,
                                mrg_verse_enable = book.mrg_verse_enable,

                                start_verse_number_aft = startverseAfter,
                                start_verse_number_eve = startverseEve,
                                start_verse_number_mrg = startversemin,
                                update_version = book.update_version,

                                moringVerseAndBookName  = morningNamePair,
                                afterNoonVerseAndBookName = afternoonNamePair,
                                eveVerseAndBookName = eveningNamePair

                            )
                        )

                    }

                    // created_at is compared with today.timeInMillis, so a day created after that
                    // moment stays hidden until a later pass.
                    val finalList =  dailyVerse.filter { it.created_at <= today.timeInMillis }

                    // A day is kept only if at least one of its three texts is non-empty. Days
                    // whose ranges all failed to resolve in convertToRoomList are dropped.
                    val finalList2 =finalList.filter{(it.moringVerseAndBookName.first.length> 0 || it.afterNoonVerseAndBookName.first.length > 0 || it.eveVerseAndBookName.first.length>0)}

                    // A new ArrayList is assigned rather than the old one changed, because Compose
                    // sees the assignment to this state.
                    dailyversedatas = ArrayList(finalList2)

                    // Trace of the next pass. If the list was just filled, the asset step sets
                    // CLOSE with the spinner off, and the chained call returns at the emptiness
                    // check. If it is empty and the asset was never stored, the asset rows are
                    // inserted and the next pass waits 5 s and reads the table again. If it is
                    // still empty after that, the asset step closes the loader.
                    if(LoaderContent.first == DailyverseState.ADD_LOCALLIST){
                        withContext(Dispatchers.IO){
                            readDailyVerseJSONfromAssets(mainActivity)
                        }
                        withContext(Dispatchers.Main){
                            scope.launch {
                                loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                            }
                        }
                    }

                }

            }

            // Reached only while the list is empty. It hides the spinner, so the screen falls
            // through to its no-data text.
            DailyverseState.CLOSE -> {
                scope.launch {
                    LoaderContent = (LoaderContent.copy(second =false))
                }
            }
        }
    }
}

/**
 * Returns "Today." or "Yesterday." when the timestamp falls on the device's current or previous
 * calendar day. Otherwise it returns whatever elseCondition builds, and the callback runs only in
 * that case.
 */
fun isTimestampTodayOrYesterday(
    timestampMillis: Long,
    elseCondition: () -> String
): String {
    val timestampCalendar = Calendar.getInstance().apply {
        this.timeInMillis = timestampMillis
    }

    // Today's start time
    val todayCalendar = Calendar.getInstance().apply {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }

    // Yesterday's start time
    val yesterdayCalendar = Calendar.getInstance().apply {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
        // Subtracting through DAY_OF_YEAR lets Calendar cross month and year edges; for example,
        // the first day of a year becomes the last day of the previous one.
        this.add(Calendar.DAY_OF_YEAR, -1)
    }

    return when {
        isSameDay(timestampCalendar, todayCalendar) -> "Today."
        isSameDay(timestampCalendar, yesterdayCalendar) -> "Yesterday."
        else -> elseCondition()
    }
}

/**
 * Two calendars are on the same day when their YEAR and DAY_OF_YEAR fields are equal. The time of
 * day is ignored, and each calendar's fields are read in its own time zone.
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
}
/**
 * Heading for the day at list position index. Today and yesterday are shown as words. Otherwise
 * positions 0 to 6 show the English weekday name, and later positions show the abbreviated month,
 * the two-digit day and the four-digit year in the device locale. The split depends on position in
 * the list, not on how many days ago the timestamp is.
 */
fun dailyverseHeading(index:Int,timeStamp:Long) :String{

    return isTimestampTodayOrYesterday(timeStamp){
        if (index < 7){
            convertToReadableDate(timeStamp)
        }else  {
            val monthName = SimpleDateFormat("MMM", Locale.getDefault()).format(timeStamp)
            val date =   SimpleDateFormat("dd", Locale.getDefault()).format(timeStamp)
            val year =   SimpleDateFormat("yyyy", Locale.getDefault()).format(timeStamp)

           "$monthName $date $year"
        }
    }
}

/**
 * Main body of the screen: a top bar with a back arrow and title, then an offline panel, a
 * spinner, the grid or list of days, or a no-data text. Connectivity is checked first, then
 * LoaderContent.second, then the size of dailyversedatas. It also starts the loader and handles
 * the back key.
 */
@Composable
fun VersContentsScreen(mainActivity:MainActivity, navController : NavHostController, loadIssueHandler : MutableState<Boolean>){
    val context :Context = mainActivity
    val isTablet = utils.isTabDevice(context)
    // These view models come from the activity's store, so other screens that ask mainActivity get
    // the same instances. dailyverse_by_year_viewmodel is taken through viewModel(), which uses
    // the nearest store owner in composition.
    val bibleViewModel = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    VerseOfThestrike(mainActivity)
    val coroutineScope = rememberCoroutineScope()
    val dailyverseviewmodel = viewModel<dailyverse_by_year_viewmodel>()
    val dailyverseviewmodel_verseday  = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)

    val calendar = java.util.Calendar.getInstance()
    calendar.set(java.util.Calendar.HOUR_OF_DAY, 2)
    calendar.set(java.util.Calendar.MINUTE, 0)
    calendar.set(java.util.Calendar.SECOND, 0)

    // islandscape holds the stored utils.dark flag. It is handed on wherever children take a dark
    // or night setting.
    val islandscape = utils.sharedHelper.getBoolean(context, utils.dark)
    val appFont = getfont(mainActivity)
    val alertShow = remember { mutableStateOf(false) }
    val backColorArray = listOf(one, two, three, four, five, six)
    val colorTheme = utils.sharedHelper.getString(context, utils.theme)
    // A missing theme string falls back to black.
    val color = Color(android.graphics.Color.parseColor(colorTheme ?: "#000000"))

    // Checked when the screen enters composition; after that, only the refresh button updates it.
    val noInternetState = remember { mutableStateOf(!checkForInternet(context)) }
    val alertData = remember { mutableStateOf<Pair<Int?, String?>>(Pair(null, null)) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (utils.sharedHelper.getBoolean(
                        context,
                        utils.dark
                    )
                ) Color(0xFF454545) else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is black in dark mode; otherwise it takes the stored theme color string.
        TopAppBar(
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (utils.sharedHelper.getBoolean(context, utils.dark))
                        "#000000"
                    else
                        utils.sharedHelper.getString(context, utils.theme)
                )
            )
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(android.graphics.Color.parseColor(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))),
                contentAlignment = Alignment.TopStart
                // topcard content
            ) {
                val interactionSource = utils.interactionSource
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            navController.navigateBack()
                        },
                    tint = Color.White
                )
                val appName = mainActivity.resources.getString(R.string.daily_verse)
                Text(
                    text = appName,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable {  },
                    color = Color.White,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
        java.util.Calendar.getInstance()
        val dt = java.util.Calendar.getInstance()
        // dt is adjusted here and handed to the item builders as the current server time.
        convertToServerTime(dt)
        // Offline branch. The refresh button checks connectivity again. If still offline, the
        // loader is reset to IDLE with the spinner off. Once online, the else branch is composed
        // and starts the loader.
        if (noInternetState.value) {
            NoInternetOfflineComponent(
                onClickRefreshButton = {
                    noInternetState.value = !checkForInternet(mainActivity)
                    if (noInternetState.value) {
                        LoaderContent = (Pair(DailyverseState.IDLE, false))
                    }
                },islandscape,
                if (utils.sharedHelper.getBoolean(
                        context,
                        utils.dark
                    )
                ) Color.Black else Color.White
            )
        } else {
            // Load the daily verses once when this screen enters the composition
            LaunchedEffect(true) {
                // The loader gets the composition's scope, so the coroutines it launches are
                // cancelled when this screen leaves composition.
                loadDailyVerseApi(
                    mainActivity,
                    dailyverseviewmodel,
                    dailyverseviewmodel_verseday,
                    bibleViewModel,
                    coroutineScope
                )
            }
            // Spinner while LoaderContent.second is true; a null second counts as false.
            if (LoaderContent.second == true) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                alerttoast(alertShow, mainActivity)
                // A non-empty list shows the days. Both layouts build their item content inside
                // remember, so the builder lambda is made again only when one of the listed keys
                // changes.
                if (dailyversedatas.size != 0) {
                    val orientation = ScreenOreientation(context)
                    when (orientation) {
                        true -> {
                            // Display the data in a grid view with two columns
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                content =
                                    remember(
                                        dt,
                                        mainActivity,
                                        color,
                                        loadIssueHandler,
                                        coroutineScope,
                                        navController,
                                        islandscape,
                                        isTablet,
                                        appFont
                                    ) {
                                        dailyVerseGridContent(
                                            cuurentServerTime = dt,
                                            activity = mainActivity,
                                            textColor = color,
                                            alertShow = alertShow,
                                            load_issue = loadIssueHandler,
                                            coroutineScope = coroutineScope,
                                            navController = navController,
                                            nightMode = islandscape,
                                            isTablet = isTablet,
                                            font = appFont,
                                            backColorArray = backColorArray,
                                        )
                                    }
                            )
                        }

                        false -> {
                            // Display the data in a list view with one column
                            LazyColumn(
                                content = remember(
                                    dt,
                                    mainActivity,
                                    color,
                                    loadIssueHandler,
                                    coroutineScope,
                                    navController,
                                    islandscape,
                                    isTablet,
                                    appFont
                                ) {
                                    dailyVerseListContent(
                                        dt,
                                        activity = mainActivity,
                                        textColor = color,
                                        alertShow = alertShow,
                                        load_issue = loadIssueHandler,
                                        coroutineScope = coroutineScope,
                                        navController = navController,
                                        islandscape,
                                        isTablet,
                                        appFont,
                                        backColorArray = backColorArray,
                                    )
                                }
                            )
                        }
                    }
                } else {
                    // Also shown briefly on a first visit, since LoaderContent starts with the
                    // spinner off until the IDLE step turns it on.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "No data found...")
                    }
                }
            }
        }
    }
    if (alertData.value.first != null && alertData.value.second != null) {
        SelectedViewAlert(
            theme = color,
            dateFormat = alertData.value.second ?: "",
            index = alertData.value.first ?: 0,
            mainActivity = mainActivity,
            toast = alertShow, loadIssueHandler,
            coroutineScope,
            navController,
            islandscape,
            alertData,
            appFont
        )
    }
    BackHandler {
        val customshare = customShare
        // An open share overlay is closed first; only a back press with no overlay leaves the
        // screen.
        if (customshare.targetState) {
            customshare.targetState = false
        } else {  // If the popup is not visible, navigate back
            navController.navigateBack()
        }
    }
}

/**
 * Second entry point over the same list, with a caller-chosen column count. viewType "grid" gives
 * a grid and any other value gives a list. Tapping a day stores its index and heading in
 * alertPopup, and the dialog stays while that index is non-null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VersContentsScreen(themecolor:Long,fontFamily:FontFamily,columnCount: Int,activity: MainActivity, navHostController: NavHostController, toast: MutableState<Boolean>, dialog: MutableState<Boolean>, scope: CoroutineScope, isDarkTheme: Boolean, viewType:String) {

    val alertPopup = remember { mutableStateOf( Pair(null as Int?,null as String?))}
    val calendar = Calendar.getInstance()
    var dateFormat = ""

    if (viewType=="grid") {
        LazyVerticalGrid(columns = GridCells.Fixed(columnCount),
            modifier = Modifier.padding(start=4.dp),
            state = rememberLazyGridState(),
            verticalArrangement = Arrangement.spacedBy(20.dp)) {

            addGridItems(calendar,
                activity,
                themecolor,
                alertPopup,
                dialog,
                scope,
                navHostController,
                isDarkTheme,
                true /*verseoftheday*/,
                fontFamily,
                dailyversedatas)
        }

    } else {

        LazyColumn(modifier = Modifier.padding(start=4.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)) {

            addListItems(calendar,
                activity,
                themecolor,
                alertPopup,
                dialog,
                scope,
                navHostController,
                isDarkTheme,
                true,
                fontFamily,
                dailyversedatas)
        }
    }

    // dateFormat keeps its empty start value, so a missing heading shows an empty title.
    if (alertPopup.value.first != null) {

        SelectedViewAlert( Color(themecolor),
            alertPopup.value.second ?: dateFormat,
            alertPopup.value.first!!,
            activity,
            toast,
            dialog,
            scope,
            navHostController,
            isDarkTheme,
            alertPopup,
           fontFamily)

    }
}

/**
 * The item count comes from dailyversedatas while each item reads datas, so both must be the same
 * list, which is what the caller passes.
 */
private fun LazyGridScope.addGridItems(
    calendar:Calendar,
    activity: MainActivity,
    themecolor:Long,
    alertPopup: MutableState<Pair<Int?, String?>>,
    dialog:MutableState<Boolean>,
    scope: CoroutineScope,
    navHostController: NavHostController,
    isDarkTheme: Boolean,
    verseoftheday:Boolean,
    fontFamily:FontFamily,datas:List<DailyVerseList>

) {

    items(dailyversedatas.size) {
        DailyVerseGridItem(it, calendar,activity,themecolor,alertPopup,dialog,scope,navHostController,isDarkTheme,verseoftheday,fontFamily,datas)
    }

}

/**
 * List counterpart of addGridItems, with the same rule that datas must be dailyversedatas.
 */
private fun LazyListScope.addListItems(
    calendar:Calendar,
    activity: MainActivity,
    themecolor:Long,
    alertPopup: MutableState<Pair<Int?, String?>>,
    dialog:MutableState<Boolean>,
    scope: CoroutineScope,
    navHostController: NavHostController,
    isDarkTheme: Boolean,
    verseoftheday:Boolean,
    fontFamily:FontFamily,datas:List<DailyVerseList>
) {

    items(dailyversedatas.size) {

        DailyVerseListItem(it, calendar,activity,themecolor,alertPopup,dialog,scope,navHostController,isDarkTheme,verseoftheday,fontFamily,datas)
    }

}

/**
 * Dialog for one day: a 460 dp scrollable TodayView with a fade at the bottom while more content
 * lies below, and an OK button. onDismissRequest does nothing, so tapping outside or pressing back
 * leaves it open. OK sets AlertPopup to (null, null), which callers read as no dialog.
 */
@Composable
fun SelectedViewAlert(
    theme: Color,
    dateFormat:String,
    index: Int,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    scope:CoroutineScope,
    navController: NavHostController,
    isDark: Boolean,
    AlertPopup: MutableState<Pair<Int?, String?>>,
    font: FontFamily

) {
    AlertDialog(
        onDismissRequest = {},
        buttons = {

            Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start)
                {

                    val scrollRegStr = rememberScrollState()
                    Box(contentAlignment = Alignment.TopStart) {
                            // AlertPopup is passed as notifContent, so TodayView applies the
                            // height and scroll modifier to its inner column.
                            TodayView(theme, dateFormat, index,mainActivity,toast,loadIssueHandler,scope,navController,isDark,AlertPopup, Modifier.height(460.dp).verticalScroll(scrollRegStr, enabled = true),true,font)
                            // Aligned to the box's bottom end, it is drawn over the last 30 dp of
                            // the scroll area.
                            ScrollIndicationButton(scrollRegStr, modifier = Modifier.align(Alignment.BottomEnd), isDark)
                    }

                Spacer(Modifier.padding(10.dp))

                Button(onClick = {
                    AlertPopup.value = Pair(null,null)
                 }
                ,shape = RoundedCornerShape(9.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = theme
                )) {

                    Text("OK")

                }
                }
        },
        modifier = Modifier.shadow(0.dp),
        backgroundColor = Color.Transparent
    )
}

// Gradient bar shown only while the content can still scroll forward.
@Composable
fun ScrollIndicationButton(
    scrollState: ScrollState,
    modifier: Modifier,
    isDarkMode: Boolean
) {
    // derivedStateOf recomposes this only when canScrollForward flips, not on every change of
    // scroll offset.
    val canScrollForward = remember { derivedStateOf { scrollState.canScrollForward } }

    if (canScrollForward.value) {
        // The gradient runs from 40 % alpha to the opaque background color, so text under the bar
        // fades out toward the bottom.
        Column(
            modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            (if (isDarkMode) Color(0xFF363841) else Color.White).copy(
                                alpha = 0.4f
                            ),
                            (if (isDarkMode) Color(0xFF363841) else Color.White)
                        )
                    )
                )
                .shadow(elevation = 0.dp)
                .fillMaxWidth()
                .height(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
        }
    }
}

/**
 * Chooses the pager's start page from the local hour and the page count alone. One page gives 0,
 * two pages switch at 12 h, three pages switch at 12 h and 18 h, and any other count gives 0. For
 * example, three pages at 15 h give 1. Pages are positions in the enabled list, so with only
 * morning and evening enabled, 13 h opens evening. LocalTime needs API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun getCurrentPageIndex(pageSize: Int): Int {
    val currentHour = LocalTime.now().hour
    return when (pageSize) {
        // 1 Jour uniquement (24 heures)
        1 -> 0

        // 2 Jours : Jour 1 (0h-11h59), Jour 2 (12h-23h59)
        2 -> if (currentHour >= 12) 1 else 0

        // 3 Jours : Jour 1 (0h-11h59), Jour 2 (12h-17h59), Jour 3 (18h-23h59)
        3 -> when {
            currentHour < 12 -> 0
            currentHour < 18 -> 1
            else -> 2
        }

        else -> 0
    }
}

/**
 * Card for one day: the date title, a divider, then a pager with one page per enabled part of the
 * day. Each page shows the part name, the verse, the reference and read, copy and share icons,
 * with dots below. Every page reads dailyversedatas[index], so index must lie within the current
 * list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OtherDays(
    theme: Color, index: Int, dateFormat: String, isDark: Boolean,
    mainActivity: MainActivity, onClickRead: (String) -> Unit,
    onClickCopyButton: (String) -> Unit, onClickShareButton: (String) -> Unit, isTab: Boolean,
    font: FontFamily
) {
    // The icon row is a composable lambda, so each page places it with its own modifier and passes
    // the text the three callbacks receive.
    val iconsSection = @Composable { modifier: Modifier, strings: String ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(if (isTab) 8.dp else 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read icon
            val onReadClick = remember(onClickRead, strings) { { onClickRead(strings) } }
            // Each click lambda is remembered per callback and text, so the icon keeps the same
            // lambda instance across recompositions.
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
                if (dailyversedatas[index].mrg_verse_enable == 1) "1" else null,
                if (dailyversedatas[index].aft_verse_enable == 1) "2" else null,
                if (dailyversedatas[index].eve_verse_enable == 1) "3" else null,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The page count lambda reads viewMode.size. With no part enabled there are no
                // pages, and getCurrentPageIndex(0) returns 0.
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
                        val bookPartName = when (viewMode[page]) {
                            "1" -> stringResource(id = R.string.mourning)
                            "2" -> stringResource(id = R.string.afternoon)
                            else -> stringResource(id = R.string.evening)
                        }
                        // DailyVerseList keeps one-based numbers and partOfDay_Verse adds 1 back,
                        // so 1 is subtracted first; chapter 3 with verses 5 to 7 prints as "3:
                        // 5-7". first becomes the part-of-day name and second the reference.
                        val partOfDayDetails: Pair<String, String> = when (viewMode[page]) {
                            "1" -> partOfDay_Verse(
                                bookPartName to dailyversedatas[index].moringVerseAndBookName.second,
                                dailyversedatas[index].chapter_number_mrg - 1,
                                dailyversedatas[index].start_verse_number_mrg - 1,
                                dailyversedatas[index].end_verse_number_mrg - 1,
                            )

                            "2" -> partOfDay_Verse(
                                bookPartName to dailyversedatas[index].afterNoonVerseAndBookName.second,
                                dailyversedatas[index].chapter_number_aft - 1,
                                dailyversedatas[index].start_verse_number_aft - 1,
                                dailyversedatas[index].end_verse_number_aft - 1
                            )

                            else -> partOfDay_Verse(
                                bookPartName to dailyversedatas[index].eveVerseAndBookName.second,
                                dailyversedatas[index].chapter_number_eve - 1,
                                dailyversedatas[index].start_verse_number_eve - 1,
                                dailyversedatas[index].end_verse_number_eve - 1,
                            )
                        }
                        val verse = when (viewMode[page]) {
                            "1" -> dailyversedatas[index].moringVerseAndBookName.first
                            "2" -> dailyversedatas[index].afterNoonVerseAndBookName.first
                            else -> dailyversedatas[index].eveVerseAndBookName.first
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
                            // The shared text starts from an empty receiver: part name, verse and
                            // reference separated by blank lines, handed to each icon callback.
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
                    // One dot per page. The current page's dot takes the theme color and the
                    // others are dark gray.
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
 * Builds the reference line "- Book C: S" from zero-based chapter and verse numbers. "-E" is added
 * only when start is before end and end is not -1. Examples: Book with chapter 2, start 4 and end
 * 6 gives "- Book 3: 5-7"; start 4 and end 4 give "- Book 3: 5". When utils.APPTYPE is 2 the
 * chapter is left out, giving "- Book : 5-7". The first value of the input pair is returned
 * unchanged.
 */
fun partOfDay_Verse(
    partOfDayDetails: Pair<String, String>,
    chapternumber: Int,
    startverse: Int,
    endverse: Int,
): Pair<String, String> {
    val bookDetails =
        "- ${partOfDayDetails.second.orEmpty()} ${if (utils.APPTYPE == 2) "" else chapternumber + 1}: ${
            startverse + 1
        }" +
                (if (startverse < endverse) {
                    if (endverse != -1) "-${endverse + 1}" else ""
                } else "")
    return partOfDayDetails.first to bookDetails
}

/**
 * Appends part name, verse and reference to the receiver with blank-line separators. Example:
 * "".compainThreeDayPart("Morning", "V", "- Book 3: 5") gives "Morning\n \n V\n \n- Book 3: 5\n
 * \n", so the verse starts after a space.
 */
fun String.compainThreeDayPart(
    PartOfDayName: String, verse: String, bookDetails: String
): String {
    return this + PartOfDayName + "\n \n " + verse + "\n \n" + bookDetails + "\n \n"
}

// Shows the verse date, a divider, a card, and a pager with one card per
// enabled verse period (morning, afternoon, evening) plus page indicator dots.
@Composable
@Suppress("DEPRECATION")
fun TodayView(
    color: Color,
    dateFormat: String,
    index: Int,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    isDark: Boolean,
    notifContent: MutableState<Pair<Int?, String?>>? = null,
    modifier: Modifier = Modifier,
    isTab: Boolean,
    font: FontFamily
) {
    // One mutable holder is given to all three part contents, so they write and read a single
    // share text. It is created again on each recomposition of TodayView.
    val shareVerseDetails = Ref.ObjectRef<String>().apply { element = "" }
    val middleModifier = modifier

    Column(
        modifier = Modifier.padding(10.dp).clip(RoundedCornerShape(9.dp)).wrapContentSize().background(
            if(isDark) Color.Black else Color.White
        ).shadow(0.dp))
    {
        // The caller's modifier is applied here only when notifContent is given, as in the dialog
        // with its fixed height and scroll. The morning content receives it in every case.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (notifContent == null) Modifier else middleModifier)
                .clip(RoundedCornerShape(9.dp))
                .background(
                    if (isDark) Color(0xFF363841) else color
                        .copy(alpha = 0.3f)
                        .compositeOver(Color.White)
                )

        ) {

            Spacer(Modifier.padding(5.dp))

            Box(modifier = Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.TopStart) {
                Text(
                    text = dateFormat,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = if (isDark) Color.White else color,
                        fontSize = getNonScaledSp(utils.textcontent),
                        fontWeight = FontWeight.Bold,
                        fontFamily = font
                    )
                )
            }

            Spacer(Modifier.padding(2.dp))
            Divider(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                color = color
                    .copy(alpha = 0.3f)
                    .compositeOver(Color.White)
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isTab) 290.dp else 230.dp)
                    .padding(10.dp),
                shape = RoundedCornerShape(8.dp)
            ) {
            }

            // Every card gets the same button row, built from this screen's arguments, placed by
            // the card's modifier for the card's part of the day.
            val buttonCollections: @Composable (Modifier, String) -> Unit = { rowModifier, now ->
                ButtonCollections(isTab, index, mainActivity, notifContent, loadIssueHandler, scope, navController, color, toast)(rowModifier, now) }

            // "1" = morning, "2" = afternoon, "3" = evening verse, when enabled
            val pages = listOfNotNull(
                "1".takeIf{(dailyversedatas[index].mrg_verse_enable == 1)},
                "2".takeIf{(dailyversedatas[index].aft_verse_enable == 1)},
                "3".takeIf{(dailyversedatas[index].eve_verse_enable == 1)}

            )
            // The start page depends on the hour and on how many parts are enabled; see
            // getCurrentPageIndex.
            val initialPage = getCurrentPageIndex(pages.size)

            val pagerState = rememberPagerState(
                initialPage = initialPage,
                initialPageOffsetFraction = 0f,
                pageCount = {pages.size }
            )

            val pagerModifier = Modifier.animateContentSize(
                animationSpec = tween(
                    durationMillis = 800,
                )
            )
            Column(modifier = Modifier.fillMaxWidth().padding(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {

                HorizontalPager(
                    state = pagerState, modifier = pagerModifier
                ) {
                        // pages maps each pager position to a part. Each content builder returns a
                        // composable that is invoked at once inside its card.
                        pageIndex ->
                    when (pages[pageIndex]) {
                        "1" -> {
                            Card(
                                modifier = Modifier.padding(10.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp
                            ) {
                                MorningVerseContent(index, dateFormat, mainActivity, shareVerseDetails,
                                    isDark, isTab, font, buttonCollections, middleModifier)()
                            }
                        }
                        "2" -> {
                            Card(
                                modifier = Modifier.padding(10.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp
                            ) {
                                AfternoonVerseContent(index, dateFormat, mainActivity, shareVerseDetails,
                                    isDark, isTab, font, buttonCollections)()
                            }
                        }
                        "3" -> {
                            Card(
                                modifier = Modifier.padding(10.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp
                            ) {
                                TodayEveningVerseContent(index, dateFormat, mainActivity, shareVerseDetails,
                                    isDark, isTab, font, buttonCollections)()
                            }
                        }
                    }
                }
                // page indicators
                Row(modifier = Modifier
                    .clip(CircleShape), verticalAlignment = Alignment.CenterVertically)
                {
                    // One dot per enabled part. The current page's dot takes the theme color and
                    // the others are dark gray.
                    for (dotIndex in pages.indices) {
                        val dotColor = if (pagerState.currentPage == dotIndex) color else Color.DarkGray

                        Card(
                            modifier = Modifier
                                .size(20.dp)
                                .padding(5.dp),
                            shape = CircleShape,
                            backgroundColor = dotColor
                        ) {}
                    }
                }
            }
        }
    }
}

// Lays out the part-of-day title (with optional trailing content at its end),
// the verse text and the book name with its details.
@Composable
fun PartOfDay(
    verse:String,
    booknameAndDetails:String,
    flag:Boolean,
    partOfDayName:String,
    flag1:Boolean = true,
    trailingContent: (@Composable (Modifier) -> Unit)? = null,
    isLarge :Boolean = true,
    color:Color = Color.Black,
    font:FontFamily
){
    Column  {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(20.dp),
            ){

            // isLarge sets the sizes. The title is 22 or 18. The verse is textcontent minus 2 or
            // minus 5, and the reference is textcontent or textcontent minus 5. The verse line
            // height stays 30 either way.
            Text(text = partOfDayName,
                modifier = Modifier.align(Alignment.CenterStart),
                color = color,
                fontSize = if(isLarge) 22.getNonScaledSp() else  18.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = font,
                textAlign = TextAlign.Center
            )

            // trailingContent receives a modifier that aligns it to the end of the title row, so
            // callers do not touch the Box.
            trailingContent?.invoke(Modifier.align(Alignment.CenterEnd))
        }

        Text(text = verse, modifier = Modifier.padding(15.dp),
            color = color,
            fontSize =if(isLarge)  ((utils.textcontent) -2 ).getNonScaledSp() else  (  (utils.textcontent)-5).getNonScaledSp(),
            fontFamily = font,
            lineHeight = 30.getNonScaledSp()

        )

        Text(text = booknameAndDetails, modifier = Modifier.fillMaxWidth().padding(end = 15.dp),
            textAlign = TextAlign.End,
            color = color,
            fontSize = if(isLarge) utils.textcontent.getNonScaledSp() else  (utils.textcontent-5).getNonScaledSp(),
            fontFamily = font,
        )

        Spacer(modifier = Modifier.padding(10.dp))

    }
}

// Content of the daily verse grid and list: one DailyVerseItemContent per loaded day.
fun dailyVerseGridContent(
    cuurentServerTime: Calendar,
    activity: MainActivity,
    textColor: Color,
    alertShow: MutableState<Boolean>,
    load_issue: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    navController: NavHostController,
    nightMode: Boolean,
    isTablet: Boolean,
    font: FontFamily,
    backColorArray: List<Color>
): LazyGridScope.() -> Unit = {
    val itemContent = DailyVerseItemContent(cuurentServerTime, activity, textColor, alertShow, load_issue,
        coroutineScope, navController, nightMode, isTablet, font, backColorArray)
    items(dailyversedatas.size) { index -> itemContent.invoke(this, index) }
}

/**
 * List counterpart of dailyVerseGridContent. DailyVerseItemContent is built once per run of the
 * returned builder and invoked for each index. The count is read from dailyversedatas when the
 * builder runs.
 */
fun dailyVerseListContent(
    cuurentServerTime: Calendar,
    activity: MainActivity,
    textColor: Color,
    alertShow: MutableState<Boolean>,
    load_issue: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    navController: NavHostController,
    nightMode: Boolean,
    isTablet: Boolean,
    font: FontFamily,
    backColorArray: List<Color>
): LazyListScope.() -> Unit = {
    val itemContent = DailyVerseItemContent(cuurentServerTime, activity, textColor, alertShow, load_issue,
        coroutineScope, navController, nightMode, isTablet, font, backColorArray)
    items(dailyversedatas.size) { index -> itemContent.invoke(this, index) }
}

// A day of the verse list as a dated title; tapping it opens that day in SelectedViewAlert.
@Composable
fun DailyVerseGridItem(
    index: Int,
    calendar: Calendar,
    activity: MainActivity,
    themecolor: Long,
    alertPopup: MutableState<Pair<Int?, String?>>,
    dialog: MutableState<Boolean>,
    scope: CoroutineScope,
    navHostController: NavHostController,
    isDarkTheme: Boolean,
    verseoftheday: Boolean,
    fontFamily: FontFamily,
    datas: List<DailyVerseList>
) {
    // The heading is made from created_at, and the same string goes into alertPopup so the dialog
    // title matches the tapped row.
    val heading = dailyverseHeading(index, datas[index].created_at)
    Text(
        text = heading,
        modifier = Modifier.fillMaxWidth().padding(10.dp).clickable { alertPopup.value = Pair(index, heading) },
        color = if (isDarkTheme) Color.White else Color(themecolor),
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily
    )
}

@Composable
fun DailyVerseListItem(
    index: Int,
    calendar: Calendar,
    activity: MainActivity,
    themecolor: Long,
    alertPopup: MutableState<Pair<Int?, String?>>,
    dialog: MutableState<Boolean>,
    scope: CoroutineScope,
    navHostController: NavHostController,
    isDarkTheme: Boolean,
    verseoftheday: Boolean,
    fontFamily: FontFamily,
    datas: List<DailyVerseList>
) {
    // List rows are drawn exactly as grid rows.
    DailyVerseGridItem(index, calendar, activity, themecolor, alertPopup, dialog, scope, navHostController,
        isDarkTheme, verseoftheday, fontFamily, datas)
}

// Last step of the loader: when no verse came from the server or the database, the verses bundled
// in assets/dailyverse.json (the server's answer format) are stored once; without any, the loader closes.
private var dailyVerseAssetsStored = false

fun readDailyVerseJSONfromAssets(mainActivity: MainActivity) {
    // The asset is read only while the list is empty and no earlier call stored it. Otherwise json
    // stays empty, data becomes null, convertToRoomList returns null and the loader closes.
    val json = if (dailyversedatas.isEmpty() && !dailyVerseAssetsStored) readJsonFromAssets(mainActivity, "dailyverse.json") else ""
    val data = if (json.isEmpty()) null else Gson().fromJson(json, dailyverse_list::class.java).data
    // Asset rows are resolved against the same versevalues copy as server rows. If that list is
    // empty, every text comes out empty and the next ADD_LOCALLIST pass drops those days.
    val rows = convertToRoomList(data, ViewModelProvider(mainActivity).get(BibleViewModel::class.java), versevalues.toMutableList())
    if (rows.isNullOrEmpty()) {
        LoaderContent = Pair(DailyverseState.CLOSE, false)
    } else {
        ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java).insertDailyverseData(rows)
        // The flag is top-level, so within one process the asset rows are inserted at most once,
        // even across visits to the screen.
        dailyVerseAssetsStored = true
    }
}

/**
 * Reads the asset with a single read into a buffer sized by available(). Any IOException yields an
 * empty string, which readDailyVerseJSONfromAssets treats as no data.
 */
fun readJsonFromAssets(mContext: Context, filepath: String): String {
    return try {
        val inputStream = mContext.assets.open(filepath)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: java.io.IOException) {
        e.printStackTrace()
        ""
    }
}
/**
 * Full weekday name, always in English whatever the device locale, unlike the month, day and year
 * headings built with the default locale.
 */
fun convertToReadableDate(timestamp: Long): String {
    val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
    return sdf.format(timestamp)
}
/**
 * Starts an asynchronous Retrofit request and returns at once. A non-2xx response goes to
 * onException with a fixed message, and onResponse is skipped. A 2xx response goes to onResponse
 * even if its body is null, and transport errors go to onFailure. Any exception thrown inside
 * onResponse or onFailure is passed to onException, so that callback can run after one of the
 * others.
 */
fun getDailyverseListByYear(
    dailyverseByYearViewmodel: dailyverse_by_year_viewmodel,
    year: String,
    updateVersion: String,
    onResponse: (Response<dailyverse_list>) -> Unit,
    onFailure: (Throwable) -> Unit,
    onException: (Exception) -> Unit
) {
    dailyverseByYearViewmodel.daily_verse_by_year(year, updateVersion).enqueue(object :
        Callback<dailyverse_list> {
        override fun onResponse(call: Call<dailyverse_list>, response: Response<dailyverse_list>) {
            if (!response.isSuccessful) {
                onException(Exception("Responce Failed"))
                return
            }
            apiExceptionHandle(tryState = {
                onResponse(response)
            }, onException = { e ->
                onException(e)
            })
        }
        override fun onFailure(call: Call<dailyverse_list>, t: Throwable) {
            apiExceptionHandle(tryState = {
                onFailure(t)
            }, onException = { e ->
                onException(e)
            })
        }
    })
}
// Runs the given block and reports any exception it throws to onException
fun apiExceptionHandle(
    tryState: () -> Unit,
    onException: (Exception) -> Unit
) {
    // Every catch forwards to onException in the same way. Throwables outside Exception, such as
    // Error, are not caught and reach the caller.
    try {
        tryState()
    } catch (e: SocketTimeoutException) {
        onException(e)
    }catch (e: SocketException) {
        onException(e)
    }catch (e: Exception) {
        onException(e)
    }
}
