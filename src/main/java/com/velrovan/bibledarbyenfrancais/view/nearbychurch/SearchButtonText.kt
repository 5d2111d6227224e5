/*
 * Draws the fixed "Search" label of a search button at size 18 from getNonScaledSp. Its color is
 * worked out from two values held in utils and from the city state passed in, which the caller
 * owns and updates.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

internal class SearchButtonText(
    private val cityText: MutableState<String>
) {
    // White text once country, state and city are all chosen, black otherwise
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = "Search",
            style = TextStyle(
                fontSize = getNonScaledSp(18),
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight(400),
                color = if (utils.country_texts != "Select country" &&
                    utils.state_texts != "Select state" &&
                    cityText.value != "Select city"
                ) Color.White else Color.Black
            )
        )
    }
}
