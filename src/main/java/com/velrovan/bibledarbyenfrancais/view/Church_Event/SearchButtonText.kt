/*
 * Draws the Search button's label. It turns white only when country, state and city all differ
 * from their placeholder texts, and stays black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class SearchButtonText(
    private val cityText: MutableState<String>
) {

    @Composable
    fun RowScope.Content() {

        // The label stays black if the city still reads "Select city", even after a country and a
        // state have been picked.
        Text(
            text = "Search",
            color = if (utils.country_texts != "Select country" && utils.state_texts != "Select state"
                && cityText.value != "Select city"
            ) Color.White else Color.Black,
            fontSize = getNonScaledSp(18),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
