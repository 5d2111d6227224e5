/*
 * Shows the city name at position i of filterOpts as one line of black text in the regular font,
 * sized through getNonScaledSp(utils.size14).
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city.Data
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun RowScope.ChurchEventCityItem(filterOpts: List<Data>, i: Int) {
    // The index is not checked here, so the caller must pass a position inside filterOpts; any
    // other value makes the list lookup throw.
    Text(
        text = filterOpts[i].city_name,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = getNonScaledSp(utils.size14),
        color = Color.Black,

        )
}
