package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

// Date rules of the calendar grid: the date a day cell stands for and the length of the month
// before the shown one.
class CalendarRulesTest {
    @Test
    fun dayCellDateUsesTheShownMonthAndLeapFebruaryHas29Days() {
        month = "March"
        assertEquals("5-3-2024", str_date1Calculate(5, 2024))
        assertEquals(29, monthlaststartdayscount(mutableStateOf(2024), 2))
        assertEquals(28, monthlaststartdayscount(mutableStateOf(2023), 2))
    }
}
