/*
 * Draws a festival card as a lazy list item, and a tap on it opens the calendar detail screen. A
 * tap copies the festival's image, title, theme colour, descriptions and a day-Mon-year string
 * into variables outside this class. When checkForInternet reports a connection, it also calls
 * calendarContentUpdate with the festival's calendar_id and version. It then navigates to
 * CalendarDetailScreen, and only after that records the index in festivalindexgetter. It sets no
 * popup flag.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Date

/**
 * isTab is passed to the card as bottomCard. navController must already host the
 * CalendarDetailScreen route, or navigate fails.
 */
internal class FestivalNavigateItem(
    private val festivals: List<newFestivalStorageClass>,
    private val currentDate: Date,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val isTab: Boolean,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(itemsScope: LazyItemScope, i:Int) {
        // isGridItems is always true here, even though this item lives in a lazy list rather than
        // a grid box. month must be an integer string from 1 upward: "5" reads monthlist[4], while
        // "0" or a non-number throws before navigation.
        mobile_view_festival_content_Card(
            i = i,
            festivals = festivals,
            currentDate = currentDate,
            formatter = formatter12,
            onClick = {
                val calendar_id = festivals[i].calendar_id
                val version = festivals[i].version
                image = festivals[i].background_image
                festival_name = festivals[i].festivel_title
                buttoncolor = festivals[i].theme_color
                description = festivals[i].festivel_short_description
                utils.festivalcontent = festivals[i].festivel_description
                // day-Mon-year, with the month name cut to at most three letters
                date = festivals[i].date + "-" + (if (monthlist[festivals[i].month.toInt() - 1].length >= 3) monthlist[festivals[i].month.toInt() - 1].substring(0, 3)
                else monthlist[festivals[i].month.toInt() - 1].substring(0, monthlist[festivals[i].month.toInt() - 1].length)) + "-" + festivals[i].year
                updateApiCheckAndHit=1
                if (checkForInternet(context=mainActivity) && updateApiCheckAndHit==1) {
                    // The update call is made before navigate, and festivalindexgetter is set only
                    // after navigate returns. Anything that reads the index when the call is made
                    // sees the value left by the previous tap.
                    calendarContentUpdate(
                        calendar_id = calendar_id,
                        version = version,
                        mainActivity = mainActivity
                    )
                }
                navController.navigate(Screen.CalendarDetailScreen.route)
                festivalindexgetter = i
            },
            bottomCard = isTab,
            isDark = isDark,
            isGridItems = true
        )
    }
}
