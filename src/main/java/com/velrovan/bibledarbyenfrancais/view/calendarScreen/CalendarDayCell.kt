/*
 * Draws one cell of a calendar month grid, choosing what to show from the cell's index, the shared
 * values daystartwith and days, and the shared month, calendar and date formatters. Cells before
 * the month show greyed day numbers from the preceding month, and cells after it show greyed
 * numbers counting up from 1. Cells inside the month pick their decoration from four things:
 * whether festival storage has an entry for the day, whether calValue lists the day, whether the
 * day is today, and whether APPTHEME is 8. In-month cells accept clicks only for dates not before
 * currentDate. Each click calls one of three note-dialog openers, which fill the shared dialog
 * state from calendar_note_viewModel.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.local_festival_srotage_viewmodel
import java.util.Date

// One cell of the month grid: trailing days of the previous month, days of the shown month, leading days of the next month.
@Composable
internal fun LazyGridItemScope.CalendarDayCell(it: Int, festivalYear: MutableState<Int>, festivalRoomViewModel: local_festival_srotage_viewmodel, currentDate: Date, calendarNote: calendar_note_viewModel, isDark: Boolean, calValue: List<Int>, monthSupString: String, isTab: Boolean) {
    // Converts the grid index into a day of the month, where index daystartwith - 1 is day 1. With
    // daystartwith = 4, index 3 gives 1 and index 10 gives 8. The same expression, it -
    // daystartwith + 2, is written out inline throughout the function instead of reading day, so
    // any change to the offset must be made at every occurrence.
    val day = it - daystartwith + 2
    // Builds a "day-month-year" string. The month is its 1-based position in monthlist, looked up
    // from the first three characters of month; if those characters are missing from monthlist,
    // indexOf gives -1 and the month part becomes 0. The string is built and parsed for every
    // cell, including leading and trailing cells, where day is zero, negative or beyond the month.
    val dateString = day.toString() + "-" + (monthlist.indexOf(month.substringHandle(0, 3)) + 1) + "-" + festivalYear.value.toString()
    // formattedDate is compared with currentDate below: a date before it disables clicks and greys
    // the number, and an equal instant picks the "today" text colour. The as Date cast throws if
    // the parse result is null or of another type.
    val formattedDate = formatter12.parse(dateString) as Date
    // Leading cells: every index below daystartwith - 1 comes before day 1 and shows a greyed day
    // of the preceding month, with no click handler.
    if (daystartwith - 1 > it) {
        Box(modifier = Modifier.height(50.dp).width(40.dp).background(card_color)) {
            // Turns the position of monthSupString in monthlist into the month number passed to
            // monthlaststartdayscount. Position k is used as it is, except position 0, which
            // becomes 12; a string not in the list gives -1.
            val monthNo = if (monthlist.indexOf(monthSupString) == 0) 12 else monthlist.indexOf(monthSupString)
            // Counts back from the value returned for that month. If it returns 31 and
            // daystartwith is 4, indexes 0, 1 and 2 show 29, 30 and 31, so the last leading cell
            // shows exactly the returned value.
            Text(text = ((monthlaststartdayscount(
                festivalYear,
                monthNo
            )
            )-daystartwith+it+2).toString(), modifier = Modifier.padding(5.dp).align(Alignment.Center), color = Color(android.graphics.Color.parseColor("#d1cfcf")), fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        }
    } else if (days >= it - daystartwith+1) {
        // In-month cells: this branch holds while it - daystartwith + 1 is at most days, so with
        // daystartwith = 4 and days = 30 it covers indexes 3 to 33 and shows 1 to 31. The first
        // sub-case asks festival storage whether an entry exists for this day, passing the
        // unpadded day, the month_number result for calendar, and the year, all as strings.
        if(festivalRoomViewModel.checkisthere((it - daystartwith+2).toString(), month_number.format(calendar.timeInMillis).toString(), festivalYear.value.toString())){
            // Festival cells get a 2dp rounded border coloured by firstifborderstrokeColor and a
            // background from backgroundColorSet. Under APPTHEME 8 the border is transparent, and
            // the background is too when isDark. Padding comes first in the chain, so the 25dp
            // sides and 16dp bottom lie outside the clipped, clickable and coloured area. Clicks
            // are enabled only when formattedDate is not before currentDate, and they go to
            // openNoteDialogFirst.
            Box(modifier = Modifier.padding(start = 25.dp, top = 0.dp, end = 25.dp, bottom = 16.dp).clip(RoundedCornerShape(17.dp)).height(48.dp).width(40.dp).border(BorderStroke(2.dp, if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){Color.Transparent} else {firstifborderstrokeColor(it, festivalYear.value)}), RoundedCornerShape(16.dp)).clickable(enabled = formattedDate.getTime() >= currentDate.getTime(), onClick = {openNoteDialogFirst(it, calendarNote, festivalYear)}).background(if(isDark && com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){Color.Transparent}else{backgroundColorSet(it, festivalYear.value, calValue, isDark)})){

                // Today test: the cell's day must equal today's day from current_date_format,
                // month_date must render today as the same text as month, and festivalYear must be
                // this year. The same three-part test is repeated inline in every branch below.
                if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){


                    // Outside APPTHEME 8, today's festival cell first gets an empty full-size
                    // Card. The icons and number that follow are drawn over it, because later Box
                    // children are composed on top of earlier ones.
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME != 8) {
                        Card(
                            modifier = Modifier.fillMaxSize())
                        {
                        }
                    }
                    // stars2 at 23dp marks a festival that falls today; the other festival cells
                    // use stars or ic_launcher_playstore at 18dp instead.
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME != 8) {
                        Card(
                            modifier = Modifier.size(23.dp).padding(5.dp).align( Alignment.TopStart), backgroundColor = Color.Transparent, elevation = 0.dp )
                        {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart)
                            {
                                Image(painter = painterResource(id = R.drawable.stars2), modifier = Modifier.align( Alignment.Center).size(23.dp), contentDescription = "")

                            }
                        }
                    }
                    // calValue holds the days of this month that carry a note. A listed day gets a
                    // note icon in the top-end corner: newThemeNote under APPTHEME 8, and the
                    // notes drawable otherwise.
                    if(calValue.contains(it - daystartwith+2)){
                        if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8) {
                            newThemeNote(Modifier.align( Alignment.TopEnd))
                        } else {
                            Image(painter = painterResource(id = R.drawable.notes), modifier = Modifier.align( Alignment.TopEnd).padding(6.dp), contentDescription = null)
                        }
                    }

                    // Number styling: under APPTHEME 8 the number is always festivalColor and
                    // bold, with a blue circle behind it when the day is today. Otherwise it is
                    // medium weight and coloured light grey for past dates, whitecolor when
                    // formattedDate equals currentDate, and blackcolor after. circleLayout
                    // receives isTab.
                    Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                        Color(android.graphics.Color.parseColor("#4285F4"))}else{Color.Transparent}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){festivalColor}else if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() == currentDate.getTime()){whitecolor}else{blackcolor}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)

                } else if(calValue.contains(it - daystartwith+2)) {

                    // A festival day with a note that is not today gets the stars icon at
                    // top-start (not under APPTHEME 8), then the note icon.
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME != 8) {
                        Card(
                            modifier = Modifier.size(23.dp).padding(5.dp).align( Alignment.TopStart), backgroundColor = Color.Transparent, elevation = 0.dp )
                        {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart)
                            {
                                Image(painter = painterResource(id = R.drawable.stars), modifier = Modifier.align( Alignment.Center).size(18.dp), contentDescription = "")
                            }
                        }
                    }
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8) {
                        newThemeNote(Modifier.align( Alignment.TopEnd))
                    } else {
                        Image(painter = painterResource(id = R.drawable.notes), modifier = Modifier.align( Alignment.TopEnd).padding(6.dp), contentDescription = null)
                    }
                    // Follows the same text rules as today's festival cell. The APPTHEME 8 blue
                    // circle cannot appear here, because the today test has already failed for
                    // this branch.
                    Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                        Color(android.graphics.Color.parseColor("#4285F4"))}else{Color.Transparent}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){festivalColor}else if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() == currentDate.getTime()){whitecolor}else{blackcolor}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)

                }else{
                    // A festival day without a note that is not today gets only a top-start
                    // ic_launcher_playstore image and no note icon.
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME != 8) {
                        Card(
                            modifier = Modifier.size(23.dp).padding(5.dp).align( Alignment.TopStart), backgroundColor = Color.Transparent, elevation = 0.dp )
                        {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart)
                            {
                                Image(painter = painterResource(id = R.drawable.ic_launcher_playstore), modifier = Modifier.align( Alignment.Center).size(18.dp), contentDescription = "")
                            }
                        }
                    }

                    Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                        Color(android.graphics.Color.parseColor("#4285F4"))}else{Color.Transparent}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){festivalColor}else if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() == currentDate.getTime()){whitecolor}else{blackcolor}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)

                }
            }

        } else if(calValue.contains(it - daystartwith+2))
        {
            // Second sub-case: there is no festival entry, but calValue lists the day. Clicks go
            // to openNoteDialogSecond, and there is no border. Outside APPTHEME 8 the background
            // is blue for today and #FDEED0 otherwise; under APPTHEME 8 it is transparent.
            Box(modifier = Modifier.padding(start = 25.dp, top = 0.dp, end = 25.dp, bottom = 16.dp).clip(RoundedCornerShape(17.dp)).height(48.dp).width(40.dp).clickable(enabled = formattedDate.getTime() >= currentDate.getTime(), onClick = {openNoteDialogSecond(it, calendarNote, festivalYear)}).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){Color.Transparent}else{
                if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                    Color(android.graphics.Color.parseColor("#4285F4"))}else{if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){Color.White}else{Color(android.graphics.Color.parseColor("#FDEED0"))}}})){

                // Today with a note: a second festival lookup decides whether the stars icon is
                // added, and then the note icon is drawn.
                if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){

                    if(festivalRoomViewModel.checkisthere((it - daystartwith+2).toString(), month_number.format(calendar.timeInMillis), festivalYear.value.toString())) {
                        Card(
                            modifier = Modifier.size(23.dp).padding(5.dp).align( Alignment.TopStart), backgroundColor = Color.Transparent, elevation = 0.dp )
                        {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart)
                            {
                                Image(painter = painterResource(id = R.drawable.stars), modifier = Modifier.align( Alignment.Center).size(18.dp), contentDescription = "")
                            }
                        }
                    }
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8) {
                        newThemeNote(Modifier.align( Alignment.TopEnd))
                    } else {
                        Image(painter = painterResource(id = R.drawable.notes), modifier = Modifier.align( Alignment.TopEnd).padding(6.dp), contentDescription = null)
                    }
                    // This number's colour ignores APPTHEME: light grey when past, white when
                    // equal to currentDate, and gray after.
                    Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                        Color(android.graphics.Color.parseColor("#4285F4"))}else{Color.Transparent}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() == currentDate.getTime()){Color.White}else{Color.Gray}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)

                }else{
                    // A noted day that is not today gets only the note icon, and then a number
                    // whose colour also depends on its index.
                    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8) {
                        newThemeNote(Modifier.align( Alignment.TopEnd))
                    } else {
                        Image(painter = painterResource(id = R.drawable.notes), modifier = Modifier.align( Alignment.TopEnd).padding(6.dp), contentDescription = null)
                    }
                    // Colour by index: indexes 0, 7, 14 and so on are red, or pale pink #ffb8cd
                    // when past. Every other index is light grey, white or black, depending on how
                    // formattedDate compares with currentDate.
                    Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                        Color(android.graphics.Color.parseColor("#4285F4"))}else{Color.Transparent}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if(it != 0 && it % 7 != 0){if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() == currentDate.getTime()){Color.White}else{Color.Black}} else {if(formattedDate.getTime() < currentDate.getTime()){Color(android.graphics.Color.parseColor("#ffb8cd"))}else{Color.Red}}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)

                }
                // This Text is composed after whichever branch ran, so the cell shows the day
                // number twice at the same centre, with this copy on top. Its colour: outside
                // APPTHEME 8, indexes that are multiples of 7 are red or pink as above; under
                // APPTHEME 8 only index 0 is. The rest are light grey when past. Otherwise, under
                // APPTHEME 8 they are white for today or in dark mode and black in light mode;
                // outside it they are white when equal to currentDate and black after.
                Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                    Color(android.graphics.Color.parseColor("#4285F4"))}else{Color.Transparent}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if(it != 0 && (it % 7 != 0 || com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8)){if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() < currentDate.getTime()){Color.White}else if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                        Color.White}else{if(isDark){Color.White}else{Color.Black}}} else if(formattedDate.getTime() == currentDate.getTime()){Color.White}else{Color.Black}} else {if(formattedDate.getTime() < currentDate.getTime()){Color(android.graphics.Color.parseColor("#ffb8cd"))}else{Color.Red}}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            }
        } else {
            // Third sub-case: an ordinary day with neither a festival entry nor a note. Clicks go
            // to openNoteDialogThird. The background is transparent under APPTHEME 8; otherwise it
            // is blue for today and card_color for other days, painted as a circle inside the 17dp
            // rounded clip.
            Box(modifier = Modifier.padding(start = 25.dp, top = 0.dp, end = 25.dp, bottom = 16.dp).padding(vertical = 0.dp).clip(RoundedCornerShape(17.dp)).height(48.dp).width(40.dp).clickable(enabled = formattedDate.getTime() >= currentDate.getTime(), onClick = {openNoteDialogThird(it, calendarNote, festivalYear)}).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){Color.Transparent}else{
                if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                    Color(android.graphics.Color.parseColor("#4285F4"))}else{card_color}}, CircleShape)){

                // Under APPTHEME 8 the circle behind the number is blue for today and card_color
                // otherwise. The colour follows the by-index rule above, except that future days
                // are white instead of blackcolor in APPTHEME 8 dark mode.
                Text(text = (it - daystartwith+2).toString(), modifier = Modifier.padding(5.dp).background(if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){if(current_date_format.format(System.currentTimeMillis()).toInt() == it - daystartwith+2 && month_date.format(System.currentTimeMillis()) == month && festivalYear.value == current_year_format.format(System.currentTimeMillis()).toInt()){
                    Color(android.graphics.Color.parseColor("#4285F4"))}else{card_color}} else {Color.Transparent}, CircleShape).circleLayout(isTab).align( Alignment.Center), color = if(it != 0 && it % 7 != 0){if( formattedDate.getTime() < currentDate.getTime()){Color.LightGray}else if(formattedDate.getTime() == currentDate.getTime()){Color.White}else{if( isDark && com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){Color.White} else {blackcolor}}} else {if(formattedDate.getTime() < currentDate.getTime()){Color(android.graphics.Color.parseColor("#ffb8cd"))}else{Color.Red}}, fontSize = utils.default_fontSize.nonScaledSp, fontWeight = if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){FontWeight.Bold}else{FontWeight.Medium}, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            }
        }
    } else {
        // Trailing cells come after the month. The first one satisfies it - daystartwith + 1 =
        // days + 1, so it shows 1, and the numbers count up from there. Like leading cells, they
        // take no clicks.
        Box(modifier = Modifier.height(50.dp).width(40.dp).background(card_color)) {
            Text(text = (it - daystartwith+1 - days).toString(), modifier = Modifier.padding(5.dp).align(Alignment.Center), color = Color(android.graphics.Color.parseColor("#d1cfcf")), fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        }
    }
}

/**
 * Click handler for festival cells. It sets the flag that shows the note dialog and stores the
 * clicked day in dater, using the same offset as the cell label. Under APPTHEME 8 it resets
 * updateNoteOrAddNoteView to 0 and empties the text and title without asking calendarNote.
 * Otherwise it loads the stored note and title for dater, month and the shown year when check_note
 * finds one, and empties both when it does not. Either way, text from a previously opened day
 * never carries over.
 */
private fun openNoteDialogFirst(it: Int, calendarNote: calendar_note_viewModel, festivalYear: MutableState<Int>) {
    alert_displayer.value = true
    dater = it - daystartwith+2
    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){
        updateNoteOrAddNoteView = 0
        calendar_noter.value = ""
        calendar_title.value = ""
    }else{
        // check_note runs first, so getnote and gettitle are called only for a day, month and year
        // it reported as having a note.
        if(calendarNote.check_note(dater, month, festivalYear.value)){
            calendar_noter.value = calendarNote.getnote(dater, month, festivalYear.value)
            calendar_title.value = calendarNote.gettitle(dater, month, festivalYear.value)
        }
        else
        {
            calendar_noter.value = ""
            calendar_title.value = ""
        }
    }

}

/**
 * Has the same body as openNoteDialogFirst and is used by cells that have a note but no festival.
 * Any change to how the dialog is filled must be made in all three openers.
 */
private fun openNoteDialogSecond(it: Int, calendarNote: calendar_note_viewModel, festivalYear: MutableState<Int>) {
    alert_displayer.value = true
    dater = it - daystartwith+2
    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){
        updateNoteOrAddNoteView = 0
        calendar_noter.value = ""
        calendar_title.value = ""
    }else{
        if(calendarNote.check_note(dater, month, festivalYear.value)){
            calendar_noter.value = calendarNote.getnote(dater, month, festivalYear.value)
            calendar_title.value = calendarNote.gettitle(dater, month, festivalYear.value)
        }
        else
        {
            calendar_noter.value = ""
            calendar_title.value = ""
        }
    }
}

/**
 * Has the same body again and is used by ordinary day cells. Because past cells have clicks
 * disabled, the three openers run only for days at or after currentDate.
 */
private fun openNoteDialogThird(it: Int, calendarNote: calendar_note_viewModel, festivalYear: MutableState<Int>) {
    alert_displayer.value = true
    dater = it - daystartwith+2
    if(com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8){
        updateNoteOrAddNoteView = 0
        calendar_noter.value = ""
        calendar_title.value = ""
    }else{
        if(calendarNote.check_note(dater, month, festivalYear.value)){
            calendar_noter.value = calendarNote.getnote(dater, month, festivalYear.value)
            calendar_title.value = calendarNote.gettitle(dater, month, festivalYear.value)
        }
        else
        {
            calendar_noter.value = ""
            calendar_title.value = ""
        }
    }

}
