/*
 * Renders month card i in a lazy grid through monthCard, where i is the zero-based month index
 * that Calendar uses. The card gets the festival year, two formatters and the current value of the
 * shared now holder. A click moves the shared calendar to month i and derives the shared days,
 * month label, year and daystartwith from it, then toggles the month popup.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

private class MonthPopupsMonthCard(
    private val festivalYear: Int,
    private val currentYearFormat: SimpleDateFormat,
    private val now: Ref.LongRef,
    private val monthNumber: SimpleDateFormat,
    private val festivalYearState: MutableState<Int>,
    private val monthSupString: String
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope, i: Int) {
        // days is the month length minus one, so a 30-day month gives 29. The length is read
        // before the date is moved to the 1st, and daystartwith then holds the weekday of that
        // 1st.
        monthCard(
            festivalYear,
            currentYearFormat,
            now.element,
            i,
            monthNumber,
            onClick = {
                loaderLazyColumn = true
                filterEnable = true
                calendar.set(Calendar.MONTH, i)
                days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
                month = month_date.format(calendar.timeInMillis)
                festivalYearState.value = calendar.get(Calendar.YEAR)
                calendar.set(Calendar.DATE, 1)
                daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
                if (popup2.value != "MonthOn") {
                    // popup2 switches between "MonthOn" and "MonthOff", and popup follows it, so a
                    // second click while the popup is open closes it.
                    popup2.value = "MonthOn"
                    popup.value = true
                } else {
                    popup2.value = "MonthOff"
                    popup.value = false
                }
            },
            monthSupString
        )
    }
}
