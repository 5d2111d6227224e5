/*
 * Draws the month and year labels side by side as tappable chips. A tap on either label writes a
 * mode string into popup2 and raises the shared popup flag. The forward arrow also reads that flag
 * and greys itself while it is set. The month label shows the global month, while the year label
 * follows festivalYear.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.functions.Function2

/**
 * festivalYear is state passed in by the caller, so a change to its value elsewhere recomposes the
 * year label.
 */
internal class CalendarMonthYearRow(
    private val festivalYear: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = month.toString(),
                modifier = Modifier
                    .padding(3.dp)
                    .background(Color(android.graphics.Color.parseColor("#F3F3F3")))
                    .clickable {
                        // popup2 is the only value that differs between the two taps; "MonthOn"
                        // marks a month tap.
                        popup2.value = "MonthOn"
                        // While this stays true, the forward arrow is tinted light grey instead of
                        // the theme color.
                        popup.value = true
                    },
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
            )
            // This reads festivalYear.value during composition, so the label updates whenever that
            // state changes.
            Text(
                text = festivalYear.value.toString(),
                modifier = Modifier
                    .padding(3.dp)
                    .background(Color(android.graphics.Color.parseColor("#F3F3F3")))
                    .clickable {
                        // "YearOn" marks a year tap, and popup is then raised exactly as for the
                        // month label.
                        popup2.value = "YearOn"
                        popup.value = true
                    },
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
            )
        }
    }

}
