/*
 * Renders one festival card per lazy list index and turns a tap on it into popup state for the
 * calendar screen. mobile_view_festival_content_Card gets named arguments: the index, the full
 * festival list, the current date and formatter12. On tap, the selected entry's image, title,
 * theme colour, short and full descriptions and formatted date are stored in shared variables.
 * popupfestival is then raised and festivalindexgetter records which entry was chosen.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Date

class CalendarNewFestivalItemsContent(private val list: List<newFestivalStorageClass>,
                                      private val currentDate: Date,
                                      private val mainActivity: MainActivity,
                                      private val isDark: Boolean) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val activity = mainActivity
        // The handler reads list[index], so index must be inside list. month must be a numeric
        // string from 1 up to the size of monthlist, or toInt or the lookup throws. The month name
        // is kept whole when it is shorter than three characters and cut to three otherwise,
        // giving day-Mon-year text such as "7-" plus three letters plus "-" and the year.
        mobile_view_festival_content_Card(
            i = index,
            festivals = list,
            currentDate = currentDate,
            formatter = formatter12,
            onClick = {
                val calendar_id = list[index].calendar_id
                val version = list[index].version
                image = list[index].background_image
                festival_name = list[index].festivel_title
                buttoncolor = list[index].theme_color
                description = list[index].festivel_short_description
                utils.festivalcontent = list[index].festivel_description
                date = list[index].date+"-"+(if(monthlist[list[index].month.toInt()-1].length>=3)
                    monthlist[list[index].month.toInt()-1].substring(0,3)
                else monthlist[list[index].month.toInt()-1].substring(0,
                    monthlist[list[index].month.toInt()-1].length
                )
                        )+"-"+list[index].year
                updateApiCheckAndHit=1
                if(checkForInternet(activity) && updateApiCheckAndHit==1 ){
                    popupfestival.value=true
                    // Only an online check leads to calendarContentUpdate with the entry's
                    // calendar_id and version. Both branches open the popup.
                    calendarContentUpdate(calendar_id,version,activity)
                }
                else{
                    popupfestival.value=true
                }
                festivalindexgetter=index
            },
            isDark = isDark
        )

    }
}
