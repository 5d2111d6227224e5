/*
 * Shows the city matches for a search query inside a dropdown column, or a progress spinner while
 * countryApiCall is false. When loaded, entries of utils.country_select_array whose city_name
 * contains city_adv_search are listed. Choosing one stores its city_id in utils, hides the
 * keyboard, writes the name back into the query and closes the list. An empty array or no match
 * closes the list instead.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.velrovan.bibledarbyenfrancais.view.utils

class CountrySearchResults(
    private val countryApiCall: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val countrySearch: MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.Content() {
        if (countryApiCall.value) {
            if (utils.country_select_array.isNotEmpty()) {
                // This is a case-insensitive substring match, so the query "par" keeps "Paris".
                val country_data = utils.country_select_array.filter {
                    it.city_name.contains(city_adv_search.value, ignoreCase = true)
                }

                if (country_data.isNotEmpty()) {
                    for (index in country_data.indices) {
                        // The handler is remembered per filtered list and index, so a new set of
                        // matches gets fresh handlers.
                        DropdownMenuItem(
                            onClick =  remember(country_data, index, keyboardController) {
                                {
                                utils.search_fields_icons = country_data[index].city_id
                                keyboardController?.hide()
                                // The query is replaced by the full chosen name before
                                // countrySearch closes the list.
                                city_adv_search.value = country_data[index].city_name
                                countrySearch.value = false
                                }
                            }
                        ) {
                            CountryResultText(
                                country_data = country_data,
                                index = index
                            )
                        }
                    }
                } else {
                    // With no match the list closes; this state write happens during composition,
                    // not in a handler.
                    countrySearch.value = false
                }
            } else {
                countrySearch.value = false
            }
        } else {
            CircularProgressIndicator(color = Color(0xFF3F52AE)) // Show a progress bar if the API call is in progress
        }
    }
}
