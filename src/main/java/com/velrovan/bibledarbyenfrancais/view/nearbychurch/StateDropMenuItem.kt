/*
 * Draws the label of the state at index i of utils.state_array for the state dropdown.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList.Data
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class StateDropMenuItem(
    private val i: Int,
    private val theme: Color
) {

    /**
     * Highlighting compares names, not ids, so any entry whose name equals utils.state_texts is
     * drawn in theme colour and ExtraBold. Every other entry is black and Medium.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // i must be a valid index into state_array, and that element must be a Data.
        val text = (utils.state_array[i] as Data).state
        // The currently selected state is highlighted with the theme colour
        Text(
            text = text,
            color = if (utils.state_texts != (utils.state_array[i] as Data).state) Color.Black else theme,
            fontSize = getNonScaledSp(utils.size15),
            fontWeight = if (utils.state_texts != (utils.state_array[i] as Data).state) FontWeight.Medium else FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
