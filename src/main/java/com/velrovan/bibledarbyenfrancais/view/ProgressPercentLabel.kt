/*
 * Renders a count out of a total as a green whole-number percentage, with padding chosen from
 * utils.APPTYPE and text size from utils.default_fontSize through getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * Padding is 7.dp on all sides when utils.APPTYPE is 2 and 15.dp for any other value; both shared
 * utils values are read each time this runs.
 */
@Composable
fun ProgressPercentLabel(getcounter: Int, totCoun: Int) {
    // Rounds to the nearest whole percent: 2 of 3 gives 200.0 / 3 = 66.67, shown as "67%". A totCoun
    // of 0 gives no meaningful percent.
    Text(text = (Math.round((getcounter * 100).toDouble() / totCoun).toString() + "%"),
        modifier = Modifier.padding(if (utils.APPTYPE == 2) 7.dp else 15.dp),
        color = Color.Green,
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
    )
}
