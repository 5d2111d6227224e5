/*
 * Renders one festival from the festivals list as a clickable card, picked by index i. Each
 * composition joins the festival's date, month and year strings with dashes and parses them with
 * formatter12, and passes the parsed date with currentDate to calendarGridItemContent, which draws
 * the card body. A click copies the festival's colour, image, title, descriptions and a short date
 * label into shared top-level fields and raises popupfestival. When checkForInternet reports a
 * connection it also calls calendarContentUpdate with the festival's calendar id and version.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Calendar
import java.util.Date

import kotlin.jvm.functions.Function4

private class CalendarUiFestivalCard(
    private val festivals: List<newFestivalStorageClass>,
    private val activity: MainActivity,
    private val currentDate: Date
) {
    @Composable
    operator fun invoke(boxScope: BoxScope, i: Int) {
        // festival date
        val festivalDateSupString = festivals[i].date + "-" + festivals[i].month + "-" + festivals[i].year
        // The cast throws if the parse result is null, so every festival needs numeric date fields
        // in the pattern formatter12 expects.
        val festivalDate = formatter12.parse(festivalDateSupString) as Date

        Card(
            modifier = Modifier
                .height(130.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .clickable {
                    val calendarId = festivals[i].calendar_id
                    val version = festivals[i].version

                    buttoncolor = festivals[i].theme_color
                    image = festivals[i].background_image
                    festival_name = festivals[i].festivel_title
                    description = festivals[i].festivel_short_description
                    utils.festivalcontent = festivals[i].festivel_description
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.MONTH, festivals[i].month.toInt())
                    calendar.set(Calendar.YEAR, festivals[i].year.toInt())
                    calendar.set(Calendar.DATE, festivals[i].date.toInt())
                    val day = festivals[i].date
                    // monthlist is indexed by month minus one, so month "3" reads monthlist[2],
                    // and a month outside its range throws here. Names of three or more letters
                    // are cut to three, and shorter ones are kept whole; if that entry were
                    // "Mars", day 5 would give "5-Mar-" followed by the year.
                    val month = monthlist[festivals[i].month.toInt() - 1].let {
                        if (it.length >= 3) {
                            it.substring(0, 3)
                        } else {
                            it.substring(0, it.length)
                        }
                    }
                    date = "$day-$month-${festivals[i].year}"
                    // The flag is set to 1 just before the test, so within this handler the branch
                    // turns on isOnline alone.
                    updateApiCheckAndHit = 1
                    val isOnline: Boolean = checkForInternet(activity)
                    if (isOnline && updateApiCheckAndHit == 1) {

                        // The popup is raised before the update call, so it opens with the fields
                        // copied above even if calendarContentUpdate does not return promptly.
                        popupfestival.value = true

                        calendarContentUpdate(calendarId, version, activity)
                    } else {

                        popupfestival.value = true
                    }
                    // festivalindexgetter is written last, after the popup flag has already been
                    // set.
                    festivalindexgetter = i
                },
            shape = RoundedCornerShape(10.dp),
            backgroundColor = card_color,
            elevation = 10.dp
        ) {
            calendarGridItemContent(currentDate,festivalDate,festivals,i)
        }
    }
}
