/*
 * Shows the daily-verse share string as white text in the regular font, sized from
 * utils.textcontent.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

@Composable
fun RowScope.DailyVerseShareLabel(mainActivity: MainActivity) {
    // Calling toString on the String from getString returns the same text.
    val dailyverseshere = mainActivity.resources.getString(R.string.daily_verse_share).toString()
    // The FontFamily is not remembered, so it is rebuilt on every recomposition.
    val gettextfont= FontFamily(Font(R.font.regular))

    Text(dailyverseshere,color=Color.White, fontSize = getNonScaledSp(utils.textcontent), fontFamily=gettextfont)
}
