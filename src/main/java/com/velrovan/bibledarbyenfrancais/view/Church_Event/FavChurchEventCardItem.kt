/*
 * Draws a date header for a group of favourite events. It formats the first item's event_timestamp
 * as day, full month name and year in the device locale, and shows it in white text on a card
 * filled with the theme colour. The text size is 18 when utils.TabDevice reports a tablet and 14
 * otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

// Date header card, showing the timestamp of the first favourite event.
class FavChurchEventCardItem(
    private val items: List<Church_event_fav>,
    private val theme: Color,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // items must not be empty, because items[0] throws otherwise. SimpleDateFormat.format
        // accepts the timestamp only as a Date or a Number of milliseconds.
        val format = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(items[0].event_timestamp)
        Card(
            modifier = Modifier.padding(vertical = 5.dp),
            backgroundColor = theme
        ) { Text(text = format, modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp), color = Color.White, fontSize = if (utils.TabDevice(mainActivity)) getNonScaledSp(18) else getNonScaledSp(14), fontFamily = FontFamily(Font(R.font.regular))) }
    }
}
