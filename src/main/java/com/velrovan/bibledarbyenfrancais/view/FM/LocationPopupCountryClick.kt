package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.Data

/**
 * Picks this country and shows its cities, also when it was picked already. The city chosen before belongs to the
 * old country, so it is cleared.
 */
fun locationPopupItemClick(
    cityId: MutableState<String>,
    countryId: MutableState<String>,
    data: Data,
    countryName: MutableState<String>,
    isCityView: MutableState<Boolean>
) {
    cityId.value = ""
    countryId.value = data.id
    countryName.value = data.country
    isCityView.value = true
}

// The radio button picks the country just as the row does.
fun locationPopupRadioClick(
    cityId: MutableState<String>,
    countryId: MutableState<String>,
    data: Data,
    countryName: MutableState<String>,
    isCityView: MutableState<Boolean>
) = locationPopupItemClick(cityId, countryId, data, countryName, isCityView)
