/*
 * Lists each city in utils.city_array as a drop-down entry and records the one the user taps. A
 * tap writes the city's id to utils.search_fields_icons and its name to both the cityText state
 * and utils.city_texts, then closes the menu through cityExp. The highlight reads
 * utils.city_texts, so it follows the last tap.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds state the caller owns: cityText receives the chosen name, cityExp is set false to close
 * the menu, and theme colours the selected entry.
 */
class CityDropMenuContent(
    private val cityText: MutableState<String>,
    private val cityExp: MutableState<Boolean>,
    private val theme: Color

) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // The size is read once per composition, so an empty list renders no entries.
        val getSize = utils.city_array.size
        for (index in 0 until getSize) {
            DropdownMenuItem(
                onClick = {
                    utils.search_fields_icons = (utils.city_array[index].id)
                    cityText.value = (utils.city_array[index].city)
                    utils.city_texts = (utils.city_array[index].city)
                    cityExp.value = (false)
                }, content = {
                    // The selected city is shown in the theme colour and in extra bold
                    Text(
                        text = utils.city_array[index].city,
                        color = if (utils.city_texts != utils.city_array[index].city) Color.Black else theme,
                        fontSize = utils.size15.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = if (utils.city_texts != utils.city_array[index].city) FontWeight.Medium else FontWeight.ExtraBold
                    )
                })
        }
    }

}
