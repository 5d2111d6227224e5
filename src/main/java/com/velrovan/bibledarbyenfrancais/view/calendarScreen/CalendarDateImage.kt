/*
 * Draws one festival icon for a calendar entry, choosing the drawable from utils.APPTYPE and
 * greying it out once the entry's date has passed.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Date

class  CalendarDateImage (
    private var date:Date,
    private var currentdtae:Date,
) {

    @Composable
    operator fun invoke(
    ) {

        // Dates are compared as epoch milliseconds, so an entry even one millisecond before
        // currentdtae is tinted LightGray, while equal or later times use blackcolor.
        Image(
            painter = painterResource(id = if(utils.APPTYPE==2)R.drawable.quran_festival else R.drawable.festival),
            contentDescription = null,
            modifier = Modifier,
            colorFilter = ColorFilter.tint(if (date.getTime() < currentdtae.getTime()) Color.LightGray else blackcolor)

        )

    }


}
