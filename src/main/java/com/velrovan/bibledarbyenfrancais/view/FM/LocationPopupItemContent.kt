/*
 * Draws one row of a lazy list of countries: a radio button and a bold, single-line country name.
 * The radio is selected when the row's id equals countryId. Tapping the row or the radio passes
 * the shared cityId, countryId, countryName and isCityView states to locationPopupItemClick or
 * locationPopupRadioClick. Other composables that read those states recompose when they change.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

class LocationPopupItemContent(
    private val items: List<Data>,
    private val cityId: MutableState<String>,
    private val countryId: MutableState<String>,
    private val countryName: MutableState<String>,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val isCityView: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException unless index comes from the same list this object
        // holds.
        val data = items[index]
        // Keyed remember hands the modifier the same lambda across recompositions until one of
        // these keys changes.
        val onClick = remember(cityId, countryId, data, countryName) {
            { locationPopupItemClick(cityId, countryId, data, countryName, isCityView) }
        }

        Row(
            Modifier.noRippleClickable(
                onClick = onClick
            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Reading countryId.value subscribes this row to it. For example, countryId "7" and
            // data.id "7" marks this row selected, and every other row reading it then shows as
            // unselected.
            val countryRadioSelectedFlag = countryId.value == data.id
            val onCountryRadioChanged = remember(cityId, countryId, data, countryName) {
                { locationPopupRadioClick(cityId, countryId, data, countryName, isCityView) }
            }

            RadioButton(
                selected = countryRadioSelectedFlag,
                onClick = onCountryRadioChanged,
                modifier = Modifier.padding(end = 15.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(android.graphics.Color.parseColor(if (isDark) "#FFFFFF" else utils.sharedHelper.getString(mainActivity, utils.theme)))
                )
            )

            // The name is held to one line and ends with an ellipsis when it overflows.
            Text(
                data.country, color = if (isDark) Color.White else Color.Black, fontSize = utils.size16.nonScaledSp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                    Font(R.font.regular)
                ), overflow = TextOverflow.Ellipsis, maxLines = 1
            )

        }
    }
}
