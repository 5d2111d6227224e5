/*
 * Renders one cell of the year-picker grid and handles its tap. Cell index n stands for year 2017
 * + n. The cell colour marks a past year, the selected year or any other year. A tap moves the
 * shared calendar to that year and recomputes the month's day count, month name and first weekday.
 * It then toggles the year popup flags, raises apiloader and calls roomhandler with the updated
 * state.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.util.Calendar

internal class CalendarYearItem(festivalYear: MutableState<Int>, apiloader: MutableState<Boolean>, mainActivity: MainActivity) {

    val festivalYear = festivalYear
    val apiloader = apiloader
    val mainActivity = mainActivity

    // Grid index 0 is the year 2017
    @Composable
    operator fun invoke(lazygriditem: LazyGridItemScope , index: Int) {
        // Years are compared as strings, which matches numeric order only while both are
        // four-digit strings.
        val currentYear = current_year_format.format(System.currentTimeMillis())
        val listYear = (index + 2017).toString()

        // With a current year of 2024, index 3 gives "2020", which is smaller, so the cell is
        // #E6E4E4. The selected year gets #4075CB only if it is not in the past, and every other
        // year is light grey.
        val color = if (currentYear.compareTo(listYear) > 0) Color(
            AndroidColor.parseColor(
                "#E6E4E4"
            )
        ) else
            if ((index + 2017) == festivalYear.value) Color(
                AndroidColor.parseColor(
                    "#4075CB"
                )
            )
            else Color.LightGray

        Card(
            modifier = Modifier
                .padding(7.dp)
                .clickable {
                    loaderLazyColumn = true
                    filterEnable = true
                    calendar.set(Calendar.YEAR, index + 2017)
                    // Only the year changes, so the calendar keeps its month. If the month is
                    // February, choosing index 7 (2024) gives 29 − 1 = 28.
                    days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1

                    month = month_date.format(calendar.timeInMillis)
                    festivalYear.value = calendar.get(Calendar.YEAR)

                    // The day is moved to the 1st after the month and year are read, so
                    // daystartwith becomes the weekday of the month's first day (1 for Sunday
                    // through 7 for Saturday).
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    daystartwith = calendar.get(Calendar.DAY_OF_WEEK)

                    // Any popup2 value other than "YearOn", including the initial one, opens the
                    // popup. A second tap while it reads "YearOn" closes it.
                    if (popup2.value != "YearOn") {
                        popup2.value = "YearOn"
                        popup.value = true
                    } else {
                        popup2.value = "YearOff"
                        popup.value = false
                    }
                    // apiloader is set before roomhandler receives the updated festivalYear and
                    // calendar, so the loader is already raised when that call starts.
                    apiloader.value = true
                    roomhandler(mainActivity, festivalYear, calendar, apiloader, "1")

                }
                .height(71.dp)
                .width(80.dp),
            backgroundColor = color,
        ) {
            CalendarYearItemBody(index, festivalYear)
     }
    }
}
