/*
 * Lists each country in utils.homeCountryList as a plain drop-down entry for the search form. A
 * tap sets stateLoader false, stores the country's id and name in utils.country_id and
 * utils.country_texts, and closes the menu through countryExp.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class CountrySearchDropMenuContent(
    private val stateLoader: MutableState<Boolean>,
    private val countryExp: MutableState<Boolean>

) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        val getSize = utils.homeCountryList.size
        for (index in 0 until getSize) {
            // Unlike the other country menu, this one requests no state list, leaves the state and
            // city fields as they are, and highlights no entry.
            DropdownMenuItem(
                onClick = {
                    stateLoader.value = (false)
                    utils.country_id = (utils.homeCountryList[index].id)
                    utils.country_texts = (utils.homeCountryList[index].country)
                    countryExp.value = ((false))
                }, content = {
                    Text(
                        text = utils.homeCountryList[index].country,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                })
        }
    }

}
