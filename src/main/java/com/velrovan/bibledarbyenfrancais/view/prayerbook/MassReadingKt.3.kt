package com.velrovan.bibledarbyenfrancais.view.prayerbook

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun MassPager(mainActivity: MainActivity){

    val calendar = Calendar.getInstance()
    // Computed once per composition entry and remembered, so the date stays fixed while this
    // screen stays composed, even past midnight.
    val todayReadings by remember { mutableStateOf(formatter.format(calendar.timeInMillis)) }

    // Reads the lateinit getTodayReadingList and formatter, so both must be assigned before
    // MassPager composes, or access throws.
    val todayReadingList = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "0" && it.is_second_reading == "0" }
    val getTomorrowReadingList2 = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "0" && it.is_second_reading == "1"
    }

    // && binds tighter than ||, so every branch still requires today's date; bookList may be "1",
    // "3" or "4".
    val getYearReadingList = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "1" ||
                it.date == todayReadings && it.bookList == "3"||
                it.date == todayReadings && it.bookList == "4"}
    val getPsalmReadingList2 = getTodayReadingList.filter {
        it.date == todayReadings && it.bookList == "2"||
                it.date == todayReadings && it.bookList == "5"}

    val state_ = remember {mutableStateOf(0)}
    val state = rememberLazyListState()
    val EX_state__ = rememberLazyListState()
    val state2_ = derivedStateOf {EX_state__ }
    val scope = rememberCoroutineScope()

    // Runs again whenever state_ changes, scrolling this row to the selected index, including
    // changes from TodayReadings below.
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
        // Items appear in this fixed order, and massReadingItem1 to massReadingItem4 pass indices
        // 0 to 3 in the same order.
        if (todayReadingList.isNotEmpty()) item { massReadingItem1(scope, state, mainActivity, state_) }
        if (getPsalmReadingList2.isNotEmpty()) item { massReadingItem2(scope, state, mainActivity, state_) }
        if (getTomorrowReadingList2.isNotEmpty()) item { massReadingItem3(scope, state, mainActivity, state_) }
        if (getYearReadingList.isNotEmpty()) item { massReadingItem4(scope, state, mainActivity, state_) }

    }

    TodayReadings(state, { i -> state_.value = i }, todayReadings)

}

/**
 * Scrolls the readings list, then records the index (which re-triggers the row scroll above), then
 * switches the tab, in that order.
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
private fun String?.digitChecker(): Boolean {
    // TextUtils.isDigitsOnly returns true for an empty string, hence the isNotEmpty check.
    return this != null && this.isNotEmpty() && TextUtils.isDigitsOnly(this)
}

@Composable
fun FetchData(dateNow: String) {
    val viewModel = viewModel<verse_viewModel>()

    val idList = ArrayList<verse>()

    // Keyed on a constant, so it runs once per composition entry and does not rerun when dateNow
    // changes.
    LaunchedEffect(true){
        withContext(Dispatchers.IO) { fetchMassReadings(idList, dateNow, viewModel)}
    }

}

private lateinit var getTodayReadingList: List<reading>
private lateinit var formatter: SimpleDateFormat
var commonList: java.util.ArrayList<common> = java.util.ArrayList()
