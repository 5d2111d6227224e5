package com.velrovan.bibledarbyenfrancais.view.AppActivity

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Counters shown by the app activity list
object Values {
    val streak = mutableIntStateOf(0)
    val best = mutableIntStateOf(0)
    val rank = mutableIntStateOf(0)
}

// Start of today (local midnight) in epoch milliseconds, the same for any moment of the day
fun getCurrentDateMillis(): Long = getTomorrowDateMillis(0)

// Local midnight of the day `days` days from today; negative counts back
fun getTomorrowDateMillis(days: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.add(Calendar.DATE, days)
    return calendar.timeInMillis
}

// The day of the stamp as "dd-MM-yyyy", the entries of the stored day list
fun timeStampToDate(timeStamp: Long): String =
    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(timeStamp)

// Records that the app-streak task for this streak length was ticked
fun setbooltrue(context: Context, streak: Int) {
    utils.sharedHelper.putBoolean(context, "$appstreakKey$streak", true)
}

// Records that the refresh-streak task for this streak length was ticked
fun setRefreshStreakDone(context: Context, streak: Int) {
    utils.sharedHelper.putBoolean(context, "$refreshstreak$streak", true)
}

// The stored-list entry for a day of this week, taking its own month and year
private fun weekDayKey(date: String, monthAndYear: String): String =
    (-6..6).map { timeStampToDate(getTomorrowDateMillis(it)) }
        .firstOrNull { it.startsWith("$date-") } ?: "$date-$monthAndYear"

// This week's days, the days the app was opened on outlined in the theme colour
@Composable
fun WeekOpenedDaysCard(activity: MainActivity, isLight: Boolean, cardColor: Long, textColor: Long, isDark: Boolean) {
    val openedDays = utils.sharedHelper.getString(activity, daylist) ?: ""
    val monthAndYear = SimpleDateFormat("MM-yyyy", Locale.getDefault()).format(getCurrentDateMillis())
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(utils.size10.dp),
        shape = RoundedCornerShape(7.dp),
        backgroundColor = Color(cardColor),
        contentColor = Color(textColor),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(vertical = utils.size10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            getWeekDates().forEach { (day, date) ->
                DayDateRow(activity, day, date, openedDays.contains(weekDayKey("$date", monthAndYear)), isDark, isLight)
            }
        }
    }
}
