/*
 * Shows a church's distance from the user in kilometres as a single Text, coloured white in dark
 * mode and black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Data

class DistanceText(
    private val churchdetails: Data,
    private val isDark: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The check is a plain string comparison, so only the exact text "0.0" hides the label,
        // while "0" or "0.00" would still be shown.
        if (churchdetails.distance != "0.0") {
            Text(
                text = " ${churchdetails.distance} km from your location",
                modifier = Modifier,
                color = if (isDark) Color.White else Color.Black
            )
        }
    }
}
