/*
 * Draws the left-arrow icon for the calendar header, greyed out while the shared popup flag is set
 * or when January 2017 is shown, and tinted with the theme colour otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class CalendarLeftArrowIcon(festivalYear: MutableState<Int>, monthSupString: String, theme: Color) {

    val festivalYear = festivalYear
    val monthSupString = monthSupString
    val theme = theme


    @Composable
    operator fun invoke() {
        Icon(
            Icons.Rounded.KeyboardArrowLeft,
            null,
            tint = if (!popup.value)
            {
                // January 2017 is the earliest month the calendar offers (the year grid starts at
                // 2017), so the arrow is greyed to show there is nothing earlier.
                if ((festivalYear.value == 2017) && (monthSupString == "Jan"))
                    Color.LightGray
                else
                    theme
            } else Color.LightGray
        )
    }
}
