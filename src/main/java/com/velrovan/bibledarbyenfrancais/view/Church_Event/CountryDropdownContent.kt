/*
 * Builds dropdown menu items for choosing a country from the shared country list in utils. Content
 * runs inside a column scope and emits one item per country. Picking an item records that
 * country's id and name in utils, clears the loader flag and collapses the menu through the two
 * states the caller passes in.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class CountryDropdownContent(
    private val stateLoader: MutableState<Boolean>,
    private val countryExp: MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.Content() {
        // The count is read once per composition, so the loop only follows a list whose size
        // changes when this content recomposes.
        val size = utils.homeCountryList.size

        for (i in 0 until size) {
            // The click handler is remembered by index alone, so it reads the list entry at click
            // time rather than when it was built.
            DropdownMenuItem(
                onClick = remember(i) {
                    {
                        stateLoader.value = false
                        // The id and display name are stored as a pair; the name is also what
                        // SearchButtonText compares with "Select country" to pick its colour.
                        utils.country_id = utils.homeCountryList[i].id
                        utils.country_texts = utils.homeCountryList[i].country
                        // Setting this to false collapses the dropdown after the choice is stored.
                        countryExp.value = false
                    }
                }
            ) {
                Text(
                    text = utils.homeCountryList!![i].country,
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.size14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
