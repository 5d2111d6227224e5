/*
 * Shows a bold label naming the pricing kind of one church event, taken from the event's type
 * code. Content asks getEventTypeText for the string and draws it with horizontal padding at the
 * shared small text size.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class EventTypeLabel(
    private val data: Church_Event_Data
) {

    @Composable
    fun Content() {
        val text = getEventTypeText()

        Text(
            text = text, modifier = Modifier.padding(horizontal = 8.dp),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size12),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

    /**
     * The code is matched as a string, so "2" gives "Paid" and "3" gives "Charity". Any other
     * value falls to "Free", so "5" also shows "Free".
     */
    private fun getEventTypeText(): String {
        return when (data.type_of_event) {
            "2" -> "Paid"
            "3" -> "Charity"
            else -> "Free"
        }
    }
}
