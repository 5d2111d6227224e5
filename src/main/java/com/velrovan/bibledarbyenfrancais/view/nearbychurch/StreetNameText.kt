/*
 * Displays a church's street name as plain text, white in dark mode and black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Data

class StreetNameText(
    private val churchdetails: Data,
    private val isDark: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The street_name value is shown unchanged, so an empty string gives an empty Text.
        Text(
            text = churchdetails.street_name,
            modifier = Modifier,
            color = if (isDark) Color.White else Color.Black
        )
    }
}
