/*
 * Lists each country in utils.homeCountryList as a drop-down entry and, on a tap, starts a fresh
 * state and city selection for that country. The click clears both loaders, puts the state and
 * city placeholders back into the utils strings and the caller's states, and stores the country
 * id. It then asks getStateListByCountryId for that country's states, records the country name and
 * closes the menu. The utils strings drive the highlighting, while the MutableState values hold
 * the caller's displayed state and city text.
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

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class CountryDropMenuContent(
    private val stateLoader: MutableState<Boolean>,
    private val cityLoader: MutableState<Boolean>,
    private val stateText: MutableState<String>,
    private val cityText: MutableState<String>,
    private val mainActivity: MainActivity,
    private val countryExp: MutableState<Boolean>,
    private val theme: Color

) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        val getSize = utils.homeCountryList.size
        for (index in 0 until getSize) {
            // The state and city fields are reset before the state list is requested, so a state
            // or city picked under the previous country does not stay selected. stateLoader is
            // already false when it is handed to the request.
            DropdownMenuItem(
                onClick = {
                    // Reset the state and city selection, then load the states of the chosen country
                    stateLoader.value = (false)
                    cityLoader.value = (false)
                    utils.state_texts = ("Select state")
                    utils.city_texts = ("Select city")
                    stateText.value = ("Select state")
                    cityText.value = ("Select city")
                    utils.country_id = (utils.homeCountryList[index].id)
                    getStateListByCountryId(
                        utils.homeCountryList[index].id, stateLoader, mainActivity
                    )
                    utils.country_texts = (utils.homeCountryList[index].country)
                    countryExp.value = ((false))
                }, content = {
                    Text(
                        text = utils.homeCountryList[index].country,
                        color = if (utils.country_texts != utils.homeCountryList[index].country) Color.Black else theme,
                        fontSize = utils.size15.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = if (utils.country_texts != utils.homeCountryList[index].country) FontWeight.Medium else FontWeight.ExtraBold
                    )
                })
        }
    }

}
