@file:JvmName("GetweekdayKt")

package com.velrovan.bibledarbyenfrancais.view.AppActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Returns seven (day name, day number) pairs from Sunday to Saturday of the current week, such as
 * ("Sun", "05"). Names follow the default locale.
 */
fun getWeekDates(): List<Pair<String, String>> {
  val calendar = Calendar.getInstance()
  val weekDays = mutableListOf<Pair<String, String>>()

  // Date format for getting the day name and day number
  val dayNameFormat = SimpleDateFormat("EEE", Locale.getDefault())
  val dayNumberFormat = SimpleDateFormat("dd", Locale.getDefault())

  // Set the calendar to the start of the current week

  calendar.firstDayOfWeek = Calendar.SUNDAY
  // Steps back one day at a time until Sunday, so a Wednesday start goes back three days.
  while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
    calendar.add(Calendar.DATE, -1)
  }

  // Loop to get all days of the week and their numbers (starting from Sunday to Saturday)
  for (i in 0..6) {
    val dayName = dayNameFormat.format(calendar.time)
    val dayNumber = dayNumberFormat.format(calendar.time)
    weekDays.add(Pair(dayName, dayNumber))
    // Calendar.add rolls over month and year ends, so a week can read 30, 31, 01.
    calendar.add(Calendar.DATE, 1)
  }

  return weekDays
}

fun getWeekFromTheYear():Int{

  val calendar = Calendar.getInstance()
   // Highest week number in the current year under the default locale's week rules, 52 or 53.
   return calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)

}
