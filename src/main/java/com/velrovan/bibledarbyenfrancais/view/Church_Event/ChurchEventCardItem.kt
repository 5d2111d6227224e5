/*
 * Draws one themed card holding a formatted event date, for use as an item inside a lazy list. The
 * instance keeps the event list, the card colour and the activity. Calling it inside a
 * LazyItemScope formats the timestamp and renders a Card with a single white Text, whose size
 * depends on whether the activity counts as a tablet.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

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
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

internal class ChurchEventCardItem(private val items: List<Church_Event_Data>,
    private val theme: Color, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Reads only the first element, so items must be non-empty or get throws.
        val date = items.get(0).event_timestamp
        // The pattern gives a two-digit day, the full month name in the device locale and a
        // four-digit year.
        val formattedDate = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date)
        Card(
            modifier = Modifier.padding(vertical = 5.dp),
            backgroundColor = theme
        ) {
            Text(
                text = formattedDate,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
                color = Color.White,
                fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
