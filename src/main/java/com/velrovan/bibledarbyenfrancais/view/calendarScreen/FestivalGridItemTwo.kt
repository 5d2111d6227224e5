/*
 * Draws one festival card inside a grid box and handles a tap on it. The card gets the whole
 * festival list, its index, the current date and formatter12. A tap copies that festival's display
 * fields and a day-Mon-year string into variables outside this class. It then always sets
 * popupfestival1 to true. It calls calendarContentUpdate with the festival's calendar_id and
 * version only when checkForInternet reports a connection. festivalindexgetter is assigned the
 * tapped index last.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Date

internal class FestivalGridItemTwo(
    private val festivals: List<newFestivalStorageClass>,
    private val currentDate: Date,
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(gridItemsScope: BoxScope, i: Int) {
        // i indexes festivals directly, so it must be in range. month must be an integer string
        // from 1 upward: "12" reads monthlist[11], while "0" or text that is not a number throws
        // in the tap handler.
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
                if (checkForInternet(context = mainActivity) && updateApiCheckAndHit == 1) {
                    // Setting the flag first keeps the popup requested even if the update call
                    // fails.
                    popupfestival1.value = true
                    calendarContentUpdate(
                        calendar_id = calendar_id,
                        version = version,
                        mainActivity = mainActivity
                    )
                }
                else {
                    // The offline branch skips calendarContentUpdate but still opens the popup
                    // with the copied values.
                    popupfestival1.value = true
                }
                festivalindexgetter = i
            },
            isDark = isDark
        )
    }
}
