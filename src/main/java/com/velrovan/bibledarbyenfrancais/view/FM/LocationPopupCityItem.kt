/*
 * Draws one row of a city picker in a lazy list, tied to a selected-city state that the caller
 * shares. Tapping the row or its radio button writes the row's city_id into cityId. Every row
 * reads cityId.value while composing, so a change recomposes the visible rows and only the
 * matching one shows as selected.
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

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.city.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * One instance serves every row, and mainActivity is used only to read the stored theme color.
 */
class LocationPopupCityItem(private val items: List<Data>, private val cityId: MutableState<String>, private val isDark :Boolean, private val mainActivity: MainActivity) {


    @Composable
    fun LazyItemScope.Item(index :Int){
        // An index outside items throws, so the caller's item count must equal items.size.
        val item = items[index]

        // Selecting the row picks this city
        val rowClickAction = remember(cityId, item) {
            { cityId.value = item.city_id }
        }

        Row(modifier = Modifier
            .noRippleClickable(onClick = rowClickAction)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val isSelected = cityId.value == item.city_id

            // Keyed on cityId and item, so the lambda is rebuilt only when this slot is bound to
            // another city.
            val radioClickAction = remember(cityId, item) {
                { cityId.value = item.city_id }
            }
            RadioButton(
                selected = isSelected,
                onClick = radioClickAction,
                modifier = Modifier.padding(end = 15.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(android.graphics.Color.parseColor(if(isDark) "#FFFFFF" else  utils.sharedHelper.getString(mainActivity,utils.theme)))
                )
            )
            // Long names are cut to one line with an ellipsis.
            Text(
                text = item.city_name,
                color = if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
