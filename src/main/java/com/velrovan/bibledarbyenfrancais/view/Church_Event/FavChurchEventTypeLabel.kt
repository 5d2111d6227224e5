/*
 * Shows a bold black label naming the event's price category, chosen from data.type_of_event. It
 * uses the regular font, with its size taken from utils.size12 through getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class FavChurchEventTypeLabel(
    private val data: Church_event_fav
) {
    @Composable
    operator fun invoke() {
        // The match is on exact strings. Only "2" and "3" map to Paid and Charity; any other
        // value, such as "1" or an unexpected code, falls back to Free.
        val str: String = when (data.type_of_event) {
            "2" -> "Paid"
            "3" -> "Charity"
            else -> "Free"
        }
        Text(
            text = str,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size12),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
