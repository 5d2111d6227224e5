/*
 * Renders the daily-verse button's white label in a row, sized by getNonScaledSp from the shared
 * default font size.
 */
package com.velrovan.bibledarbyenfrancais

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun RowScope.DailyVerseButtonText(mainActivity: MainActivity) {
    // Always the read-chapter string; nothing reassigns it.
    var buttonText = mainActivity.getString(R.string.read_Chapter)
    Text(
        text = buttonText,
        color = Color.White,
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
