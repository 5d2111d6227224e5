/*
 * Builds one dropdown entry per state in utils.state_array, each drawn by StateDropMenuItem.
 * Choosing an entry stores the state's name and id in utils and resets the city selection in both
 * utils and cityText. It then starts getCityListByStateId for that id, shows the chosen name and
 * closes the menu.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

class StateDropMenu(
    private val cityLoader: MutableState<Boolean>,
    private val cityText: MutableState<String>,
    private val mainActivity: MainActivity,
    private val stateText: MutableState<String>,
    private val stateExp: MutableState<Boolean>,
    private val theme: Color
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Every element is cast to Data, so state_array must hold only Data objects or drawing or
        // clicking an entry throws.
        for (i in 0 until utils.state_array.size) {
            DropdownMenuItem(onClick = {
                // Selecting a state resets the city and loads that state's cities
                cityLoader.value = false
                cityText.value = "Select city"
                utils.state_texts = (utils.state_array[i] as Data).state
                utils.city_texts = "Select city"
                utils.state_id = (utils.state_array[i] as Data).id
                getCityListByStateId((utils.state_array[i] as Data).id, cityLoader, mainActivity)
                stateText.value = (utils.state_array[i] as Data).state
                stateExp.value = false
            }) {
                StateDropMenuItem(i, theme)(this)
            }
        }
    }
}
