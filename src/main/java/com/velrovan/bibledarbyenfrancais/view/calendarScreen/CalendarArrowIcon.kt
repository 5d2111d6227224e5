package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import kotlin.jvm.functions.Function2

/**
 * Composable lambda object for the forward arrow.
 */
internal class CalendarArrowIcon(
    private val festivalYear: MutableState<Int>,
    private val monthSupString: String,
    private val theme: Color
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowRight,
            contentDescription = null,
            // Greyed out while a popup is open or at the last selectable month (Dec 2028)
            tint = if (!popup.value && (festivalYear.value != 2028 || monthSupString != "Dec")) theme else Color.LightGray
        )
    }

}
