/*
 * Draws one city name, chosen by position from a list of city data, in the app's regular font
 * inside a row such as a dropdown item.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city.Data

/**
 * i must be a valid index into filterOpts. The list is read while the text is composed, so an
 * index out of range throws at that point.
 */
internal class CountryResultCityItem(
    private val filterOpts: List<Data>,
    private val i: Int
) {
    // Content of a DropdownMenuItem showing the city name
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = filterOpts[i].city_name,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }
}
