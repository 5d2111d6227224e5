package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.mutableStateOf
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.receivers.convertToServerTime
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Steps through the loader states: IDLE -> DAILYVERSE_API -> ADD_LOCALLIST -> CLOSE,
// re-entering itself after each step until the daily verse list is filled.
suspend fun loadDailyVerseApi(mainActivity: MainActivity, dailyverseByYearViewmodel_obj: dailyverse_by_year_viewmodel,
                              verseofthedy:dailyverse_viewmodel,bookViewModel: BibleViewModel,scope: CoroutineScope) {

    val today= Calendar.getInstance()
    convertToServerTime(today)
    var dailyverse_state = mutableStateOf(verseofthedy.dailyverseState)
    // The whole loader runs only while the in-memory daily verse list is empty. Once anything has
    // been added, every re-entry returns without doing anything.
    if (getDailyversedatas().isEmpty()){

        when (getLoaderContent().first){
            DailyverseState.IDLE ->{
                scope.launch {
                    // The state moves to DAILYVERSE_API and the second flag is set to true. The
                    // step then re-enters after 500 ms.
                    setLoaderContent(Pair(DailyverseState.DAILYVERSE_API, true))
                    delay(500)
                    loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                }

            } DailyverseState.DAILYVERSE_API ->

            if (checkForInternet(mainActivity) ){

                scope.launch {
                    // The year comes from the device clock, not from the server-converted time.
                    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
                    var upadte_version = "0"
                    // Sends "0" when nothing is stored; otherwise sends the first stored row's
                    // update_version, or "" if that is null.
                    if (!dailyverse_state.value.isNullOrEmpty()){
                        upadte_version = dailyverse_state.value.firstOrNull()?.update_version ?: ""
                    }

                    // The success, failure and exception callbacks all move the state to
                    // ADD_LOCALLIST and re-enter, so the local rows are read whether or not the
                    // request worked.
                    getDailyverseListByYear( dailyverseByYearViewmodel_obj,year,upadte_version,
                        onSuccess = {

                            utils.Companion.sharedHelper.putLong(mainActivity,"API_HIT_DATE_DAILYVERSE", Calendar.getInstance().timeInMillis)

                            if (it.body() != null && it.body()!!.result == "1"){
                                // Stored rows are replaced only when the body is present and
                                // result is "1". Otherwise the existing rows stay and are read in
                                // the next step.
                                verseofthedy.clearAll()
                                convertToRoomList(it.body()!!.data, bookViewModel, versevalues.toMutableList())?.let { it1 ->
                                    verseofthedy.insertDailyverseData(
                                        it1
                                    )
                                }
                            }
                            setLoaderContent(getLoaderContent().copy(first = DailyverseState.ADD_LOCALLIST))
                            scope.launch {
                                loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                            }

                        }

                            ,onFailure = { t ->
                        setLoaderContent(getLoaderContent().copy(first = DailyverseState.ADD_LOCALLIST))

                        scope.launch {
                            loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                        }

                        t.printStackTrace()
                    }
                        ,onExceptionCapturedListener = {e ->
                            e.printStackTrace()
                        setLoaderContent(getLoaderContent().copy(first = DailyverseState.ADD_LOCALLIST))
                            scope.launch {
                                loadDailyVerseApi(mainActivity,dailyverseByYearViewmodel_obj,verseofthedy,bookViewModel,scope)
                            }
                    })
                    delay(500)

                }

            }
            DailyverseState.ADD_LOCALLIST -> {
                withContext(Dispatchers.Default){
                    // The dailyverseState snapshot is taken after a fixed 5 s wait. Rows that
                    // reach it later are left out of this pass.
                    delay(5000)
                    val  data  =       mutableStateOf(verseofthedy.dailyverseState).value
                    val dailyVerse :ArrayList<DailyVerseList> =  arrayListOf()
                    data.forEach { book ->
                        val version = bookViewModel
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

                        // Book numbers are 1-based and getBookname gets number minus 1, e.g. book
                        // 1 gives index 0. A field that doesn't parse becomes 0 and is passed as
                        // -1.
                        val minbookname = version.getBookname(bookmin!!.minus(1))
                        val AfterBookname = version.getBookname(bookAfter!!.minus(1))
                        val eveBookname = version.getBookname(bookvening!!.minus(1))

                        val morningNamePair = Pair(book.morningverse, minbookname)
                        val afternoonNamePair = Pair(book.afterNoonVerse, AfterBookname)
                        val eveningNamePair = Pair(book.eveningVerse, eveBookname)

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

                    // Drops rows created after the current time, which was converted with
                    // convertToServerTime above.
                    val finalList =  dailyVerse.filter { it.created_at <= today.timeInMillis }

                    // Keeps a row only if at least one of its morning, afternoon or evening verse
                    // texts is non-empty.
                    val finalList2 =finalList.filter{(it.moringVerseAndBookName.first.length> 0 || it.afterNoonVerseAndBookName.first.length > 0 || it.eveVerseAndBookName.first.length>0)}

                    getDailyversedatas().addAll(finalList2)


                    // Only proceeds while the state is still ADD_LOCALLIST. It reads the bundled
                    // JSON on IO, then re-enters from Main; that call stops at the empty check
                    // once the list has items.
                    if(getLoaderContent().first == DailyverseState.ADD_LOCALLIST){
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

            // Clears only the second flag and leaves the state at CLOSE.
            DailyverseState.CLOSE -> {
                scope.launch {
                    setLoaderContent(getLoaderContent().copy(second =false))
                }
            }
        }
    }
}

/**
 * Returns "Today." or "Yesterday." by local calendar day; any other day uses elseCondition's
 * result.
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
        // Calendar.add rolls across the year, so on the first day of a year this gives the last
        // day of the previous year.
        this.add(Calendar.DAY_OF_YEAR, -1)
    }

    return when {
        isSameDay(timestampCalendar, todayCalendar) -> "Today."
        isSameDay(timestampCalendar, yesterdayCalendar) -> "Yesterday."
        else -> elseCondition()
    }
}

/**
 * Compares only year and day-of-year, so the time of day is ignored. Both calendars need the same
 * time zone for the match to mean the same date.
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
}
/**
 * The first 7 indexes use convertToReadableDate. Later ones use a month abbreviation, two-digit
 * day and four-digit year in the default locale.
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
