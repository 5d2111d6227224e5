package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Date

import kotlin.jvm.functions.Function4

internal class CalendarFestivalItem(
    private val allvalue2FestivalFestivalTypeTwo: List<newFestivalStorageClass>,
    private val currentDate: Date,
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer?, p4: Int) {
        // p2 is the row index in the lazy list and indexes allvalue2FestivalFestivalTypeTwo.
        mobile_view_festival_content_Card(p2,
            allvalue2FestivalFestivalTypeTwo,
            currentDate,
            formatter12,
            {
                // Copy the tapped festival's fields into the shared state the festival popup
                // reads, then open it.
                val calendar_id = allvalue2FestivalFestivalTypeTwo[p2].calendar_id
                val version = allvalue2FestivalFestivalTypeTwo[p2].version
                image = allvalue2FestivalFestivalTypeTwo[p2].background_image
                festival_name = allvalue2FestivalFestivalTypeTwo[p2].festivel_title
                buttoncolor = allvalue2FestivalFestivalTypeTwo[p2].theme_color
                description = allvalue2FestivalFestivalTypeTwo[p2].festivel_short_description
                utils.festivalcontent = allvalue2FestivalFestivalTypeTwo[p2].festivel_description
                val festivalDate = allvalue2FestivalFestivalTypeTwo[p2].date
                // month is 1-based, so month "3" reads monthlist[2]. Builds "day-Mon-year". Names
                // shorter than 3 characters are used whole, because substring(0, 3) would throw on
                // them.
                date = if (monthlist[allvalue2FestivalFestivalTypeTwo[p2].month.toInt() - 1].length >= 3) {
                    festivalDate + "-" + monthlist[allvalue2FestivalFestivalTypeTwo[p2].month.toInt() - 1].substring(
                        0,
                        3
                    ) + "-" + allvalue2FestivalFestivalTypeTwo[p2].year
                } else {
                    festivalDate + "-" + monthlist[allvalue2FestivalFestivalTypeTwo[p2].month.toInt() - 1].substring(
                        0,
                        monthlist[allvalue2FestivalFestivalTypeTwo[p2].month.toInt() - 1].length
                    ) + "-" + allvalue2FestivalFestivalTypeTwo[p2].year
                }
                // The flag is set to 1 just before the check, so only connectivity decides whether
                // calendarContentUpdate runs. The popup opens either way.
                updateApiCheckAndHit = 1
                if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                    popupfestival1.value = true
                    calendarContentUpdate(calendar_id, version, mainActivity)
                } else {
                    popupfestival1.value = true
                }
                // Stored after the popup opens, so it always names the tapped row.
                festivalindexgetter = p2
            }, isDark = isDark)
    }
}
