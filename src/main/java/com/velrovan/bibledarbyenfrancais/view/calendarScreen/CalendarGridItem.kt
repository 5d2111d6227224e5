/*
 * Renders one festival as a clickable card in a calendar grid and, on click, publishes that
 * festival's details to shared top-level state that drives a popup. The invoke operator builds the
 * card from festivals[index] and parses the festival's day, month and year into a Date for the
 * card content. A tap runs the lambda from onClick, which copies colour, image, title,
 * descriptions and a display date into that shared state, raises popupfestival and records the
 * index. The index must be valid for festivals, and the month, year and day strings must parse as
 * integers.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import java.util.Date

class CalendarGridItem(
    private val festivals: List<newFestivalStorageClass>,
    private val mainActivity: MainActivity,
    private val currentDate : Date,
) {
    /**
     * Runs during composition and returns a closure over index, so the work happens only on a tap.
     * The month is 1-based: month "3" reads monthlist[2] and keeps at most its first three
     * characters.
     */
    @Composable
    private fun onClick(index: Int): () -> Unit = {
        val calendar_id = festivals[index].calendar_id
        val version = festivals[index].version
        buttoncolor = festivals[index].theme_color
        image = festivals[index].background_image
        festival_name = festivals[index].festivel_title
        description = festivals[index].festivel_short_description
        utils.festivalcontent = festivals[index].festivel_description
        val calendar2 = Calendar.getInstance()
        calendar2[Calendar.MONTH] = Integer.parseInt(festivals[index].month)
        calendar2[Calendar.YEAR] = Integer.parseInt(festivals[index].year)
        calendar2[Calendar.DATE] = Integer.parseInt(festivals[index].date)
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
            // The popup opens whether or not the device is online; with connectivity,
            // calendarContentUpdate also receives this festival's calendar_id and version.
            popupfestival.value = true
            calendarContentUpdate(calendar_id, version, mainActivity)
        } else {
            popupfestival.value = true
        }
        festivalindexgetter = index
    }

    @Composable
    operator fun invoke(
        BoxScope: BoxScope,
        index: Int
    ) {


        // Day "5", month "3" and year "2024" give "5-3-2024", which formatter12 must accept.
        val dateString = festivals[index].date + "-" + festivals[index].month + "-" + festivals[index].year

        val dateToCompare = formatter12.parse(dateString) as Date
        Card(
            modifier = Modifier
                .height(130.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .clickable(onClick = onClick(index)),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = card_color,
            elevation = 10.dp
        ) {
            // Passes the reference date and the parsed festival date to the content, with the full
            // list and the index.
            calendarGridItemContent(currentDate, dateToCompare, festivals, index)
        }
    }
}
