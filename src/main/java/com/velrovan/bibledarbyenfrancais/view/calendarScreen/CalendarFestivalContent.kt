/*
 * Builds the top of a calendar list item. For one theme value, and only while the shared calendar
 * shows the current month, it loads today's festivals and shows either their list or a generic
 * festival card. A three-tab row is always added after that. Selecting a festival copies its
 * title, image and description into utils and package-level fields before navigating to the detail
 * screen, while the fallback card opens an alert seeded with today's date. The tab row uses
 * pagerstate as its selected index.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_Calendar_nextscreen
import com.velrovan.bibledarbyenfrancais.view.home.samlladViewBottom
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.local_festival_srotage_viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarFestivalContent(
    private var festivalroomviewmodel: local_festival_srotage_viewmodel,
    private var pagerstate: MutableState<Int>,
    private var theme: Color,
    private var otherFestivalDataLoad: () -> Unit,
    private var festival_year: MutableState<Int>,
    private var istab: Boolean,
    private var navController: NavHostController,
) {
    /**
     * Declared on LazyItemScope, so it can only be called inside a lazy list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Read once per composition; it supplies today's day, month and year, and the date passed
        // as todaydate.
        var localcu = Calendar.getInstance()

        // Other theme values skip the festival header entirely and render only the tab row.
        if (utils.APPTHEME == 8) {

            var st = SimpleDateFormat("MM-yyyy")
            var currentdate3 = st.format(calendar.timeInMillis)

            var currentdate2 = st.format(localcu.timeInMillis)
            // Both instants are reduced to month-year text, so any two times in the same month and
            // year match regardless of the day.
            if (currentdate3.equals(currentdate2)) {
                //for today festivel
                var fesdate = localcu[Calendar.DATE].toString()
                // Calendar.MONTH is zero-based, so January (0) becomes "1"; the day and month
                // strings are unpadded, so day 5 is "5", not "05".
                var fsmonth = localcu[Calendar.MONTH] + 1


                var fesmonth = fsmonth.toString()

                var fesyear = localcu[Calendar.YEAR].toString()


                val festivaldata = festivalroomviewmodel.getTodayFestivals(fesdate, fesmonth, fesyear)

                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null or empty result falls through to the generic card.
                    if (festivaldata != null && festivaldata.isNotEmpty() == true ) {
                        TodayfestivalUI(
                            festivaldata,
                            onItemselect = remember(navController ) {
                                { festivaldata: newFestivalStorageClass ->
                                    festival_name = festivaldata.festivel_title
                                    utils.festivalname = festivaldata.festivel_title
                                    utils.festivalimage = festivaldata.background_image
                                    image = festivaldata.background_image
                                    utils.festivalcontent = festivaldata.festivel_description

                                    // The shared fields are written even when the description is
                                    // empty; only the navigation is skipped.
                                    if (!utils.festivalcontent.isNullOrEmpty()) {
                                        navController.navigate(Screen.CalendarDetailScreen.route)
                                    }
                                    // Both ad references are cleared on every selection, whether
                                    // or not navigation happened.
                                    adView_CollapsibleBannerAds_Calendar_nextscreen = null
                                    samlladViewBottom = null
                                }

                            },
                            istab
                        )
                    } else {
                        CalendarFestivalUI(
                            onItemselect = remember(festival_year ) {
                                {
                                    // This local shadows the shared calendar, so the displayed
                                    // month is left unchanged. The alert is seeded with the
                                    // present day, month text and year, and its note and title are
                                    // reset to empty.
                                    var calendar = Calendar.getInstance()
                                    alert_displayer.value = true
                                    dater = calendar.get(Calendar.DATE)
                                    month = month_date.format(calendar.getTimeInMillis())
                                    festival_year.value = calendar.get(Calendar.YEAR)
                                    calendar_noter.value=""
                                    calendar_title.value=""

                                }
                            },
                            todaydate = getDateFormeter(localcu.timeInMillis),
                            imageCard = {
                                Image(
                                    painter = painterResource(id = R.drawable.festival),
                                    contentDescription = null
                                )
                            },
                            istab
                        )
                    }
                }
            }
        }

//#region calender date and festival and other festival tab
        tapRow(
            listOf("Festivals of the month", "Notes", "Other Festivals"),
            "#FFFFFF",
            "#6495ED",
            60,
            8,
            "#284394",
            tabindex = pagerstate,
            theme = theme,
            otherFestivalDataLoad = otherFestivalDataLoad
        )
    }
}
