/*
 * Builds one festival card for a lazy list item and, when it is tapped, copies that festival's
 * fields into shared screen variables before opening the festival popup. The card comes from
 * mobile_view_festival_content_Card, which gets the item index, the whole list, the current date
 * and formatter12. The tap handler writes image, festival_name, buttoncolor, description,
 * utils.festivalcontent and date. It then sets popupfestival and festivalindexgetter, so anything
 * reading those values sees the last tapped festival.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Date

class CalendarFestivalItemsContent(private val list: List<newFestivalStorageClass>,
                                   private val currentDate: Date,
                                   private val mainActivity: MainActivity,
                                   private val isDark: Boolean) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val activity = mainActivity
        // index must lie within list, because the tap handler reads list[index]. month must parse
        // as a number from 1 to the size of monthlist, otherwise toInt or the lookup throws. The
        // date text is the day, the month name cut to at most three characters, and the year,
        // joined by dashes. For month "3" with a five-letter monthlist entry, only its first three
        // letters go between the dashes.
        mobile_view_festival_content_Card(
            index,
            list,
            currentDate,
            formatter12,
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
                    // calendarContentUpdate is called with this festival's calendar_id and version
                    // only when checkForInternet reports a connection. Offline, the popup still
                    // opens with the stored values.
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
