/*
 * Draws a header card that labels a group of church events with one date, taken from the first
 * event's timestamp and formatted as day, full month name and year in the device's default locale.
 * The date appears in white regular-font text on a card filled with the theme color.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The items list must hold at least one event, because only items[0] is read. The activity is used
 * only to decide whether the device counts as a tablet.
 */
class EventCardItem(private val items: List<Church_Event_Data>, private val theme: Color, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Header card showing the date of the first event in the list
        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        // SimpleDateFormat.format(Object) accepts a Date or a Number of epoch milliseconds, so
        // event_timestamp must be one of those or the call throws IllegalArgumentException.
        val dateFormat = sdf.format(items[0].event_timestamp)
        Card(
            modifier = Modifier.padding(vertical = 5.dp), backgroundColor = theme
        ) {
            // Font size is 18 when utils.TabDevice reports a tablet and 14 otherwise, passed
            // through getNonScaledSp.
            Text(
                text = dateFormat, fontSize = getNonScaledSp(if (utils.TabDevice(mainActivity)) 18 else 14),
                fontFamily = FontFamily(Font(R.font.regular)),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
                color = Color.White
            )

        }
    }
}
