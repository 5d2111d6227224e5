/*
 * Shows the day-of-month part of a timestamp as a centred, extra-bold black label that fills its
 * space below a 15 dp top margin.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import java.text.SimpleDateFormat

@Composable
fun DailyVerseDateLabel(
    timeStamp: Long){

    // The "dd" pattern keeps only the two-digit day of the month in the device's default time
    // zone, so a timestamp falling on the 5th renders as "05" and the month and year are dropped.
    val sdf = SimpleDateFormat("dd")

    Text(
        text = sdf.format(timeStamp),
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 15.dp),
        color = Color.Black,
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
    )
}
