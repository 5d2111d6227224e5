/*
 * Builds one festival row for the calendar list and the click action behind it. A click copies the
 * chosen festival's fields into shared screen state and asks for a content refresh when online. It
 * then navigates to the detail route and records the chosen index in shared state.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Date
import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.navigation.Screen



/**
 * Every index passed to invoke points into festivals; the other fields go to the card or the click
 * handler.
 */
class CalendarFestivalItem(
    private val festivals: List<newFestivalStorageClass>,
    private val currentDate: Date,
    private val mainActivity: MainActivity,
    private val navcontroller: NavHostController,
    private val isTab: Boolean,
    private val isDark: Boolean,
) {
    /**
     * The body of the returned lambda runs only on a tap. The month field must parse to a number
     * from 1 to monthlist's size, or the call throws. For date "5", month "3" and year "2024", the
     * name at monthlist[2] is cut to its first three characters, giving "5-" plus those letters
     * plus "-2024".
     */
    @Composable
    private fun onClick(index: Int): () -> Unit = {
        val calendar_id = festivals[index].calendar_id
        val version = festivals[index].version
        image = festivals[index].background_image
        festival_name = festivals[index].festivel_title
        buttoncolor = festivals[index].theme_color
        description = festivals[index].festivel_short_description
        utils.festivalcontent = festivals[index].festivel_description
        // Day, month name cut to three letters, and year
        date =
            festivals[index].date + "-" + (if (monthlist[Integer.parseInt(festivals[index].month) - 1].length >= 3) monthlist[Integer.parseInt(
                festivals[index].month
            ) - 1].substring(0, 3) else monthlist[Integer.parseInt(festivals[index].month) - 1].substring(
                0,
                monthlist[Integer.parseInt(festivals[index].month) - 1].length
            )) + "-" + festivals[index].year
        updateApiCheckAndHit = 1
        if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
            // Runs only when checkForInternet passes, because the flag was set to 1 just above;
            // navigation happens either way.
            calendarContentUpdate(calendar_id, version, mainActivity)
        }
        navcontroller.navigate(Screen.CalendarDetailScreen.route)
        festivalindexgetter = index
    }
    @Composable
    operator fun invoke(
        LazyItemScope: LazyItemScope,
        index: Int
    ) {
    // The row's click lambda, the shared formatter12 and a trailing true go to the card.
    mobile_view_festival_content_Card(index, festivals, currentDate, formatter12, onClick(index), isTab, isDark, true)
}
}
