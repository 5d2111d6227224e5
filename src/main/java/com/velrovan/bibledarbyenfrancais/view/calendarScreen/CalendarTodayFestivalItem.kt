/*
 * Draws the calendar list's row for today, but only when utils.APPTHEME is 8 and the displayed
 * month is the current month. It asks the view model for festivals on today's day, month and year.
 * A non-empty result becomes a tappable festival entry, and otherwise a plain today row is shown.
 * Taps return nothing: they write into utils fields and outer mutable state, and the caller reads
 * the choice from there.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_Calendar_nextscreen
import com.velrovan.bibledarbyenfrancais.view.home.samlladViewBottom
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.local_festival_srotage_viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * festival_year is written by the today-row tap so the owner sees the picked year, and istab is
 * only passed on to both row composables.
 */
internal class CalendarTodayFestivalItem(private val festivalroomviewmodel: local_festival_srotage_viewmodel,private val festival_year: MutableState<Int>,private val istab: Boolean, private val navController: NavHostController) {

    @Composable
    operator fun invoke(item: LazyItemScope) {


            // One snapshot of now supplies the month check, the query keys and the todaydate
            // label, so all three agree.
            val cal = Calendar.getInstance()
            if (utils.APPTHEME == 8) {
            val sdf = SimpleDateFormat("MM-yyyy")

            // Only shown while the displayed month is the current month
            val date_calendar_string = sdf.format(calendar.timeInMillis)
            // The pattern keeps only month and year, so any day of the same month matches. For
            // example, two instants in March of one year both start with 03 and compare equal.
            val current_month_string = sdf.format(cal.timeInMillis)
            if(date_calendar_string == current_month_string){
                val day = cal.get(Calendar.DAY_OF_MONTH).toString()
                // Calendar.MONTH counts from zero, so March reads 2 and becomes "3". The day is
                // also unpadded, so 5 becomes "5".
                val festivalMonth = (cal.get(Calendar.MONTH) + 1).toString()
                val year = cal.get(Calendar.YEAR).toString()


                //// fetch from festival roomdatabase \\\\
                val todayfestival = festivalroomviewmodel.getTodayFestivals(day, festivalMonth, year)

                ///// festival name display left top alligend \\\\

                        Box(
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // A null or empty list goes to the else branch, so the !! below cannot
                            // fail.
                            if (!todayfestival.isNullOrEmpty()) {
                                TodayfestivalUI(todayfestival_Notfication = todayfestival!!, {
                                    festival_name = it.festivel_title
                                    utils.festivalname = it.festivel_title
                                    utils.festivalimage = it.background_image

                                    image = it.background_image

                                    utils.festivalcontent = it.festivel_description

                                    // The fields above are set on every tap, but navigation
                                    // happens only when the festival has a description.
                                    if (!utils.festivalcontent.isNullOrEmpty()) {
                                        navController.navigate(Screen.CalendarDetailScreen.route)
                                    }
                                    // Both shared view references are cleared on every tap, even
                                    // when no navigation happens.
                                    adView_CollapsibleBannerAds_Calendar_nextscreen =
                                        null
                                    samlladViewBottom = null
                                }, istab)
                            } else {
                                // The tap takes a fresh Calendar, so the alert state gets the
                                // tap's own day, month and year, and the note and title are reset
                                // to empty.
                                CalendarFestivalUI(
                                    onItemselect = {
                                        val cal = Calendar.getInstance()
                                        alert_displayer.value = true
                                        dater = cal.get(Calendar.DAY_OF_MONTH)
                                        month = month_date.format(cal.timeInMillis)
                                        festival_year.value = cal.get(Calendar.YEAR)

                                        calendar_noter.value = ""
                                        calendar_title.value = ""
                                    },
                                    todaydate = getDateFormeter(cal.timeInMillis),
                                    {},istab,
                                )
                            }
                        }

                    }

            }
        }
}
