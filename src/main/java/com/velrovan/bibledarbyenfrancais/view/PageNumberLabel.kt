/*
 * Renders a zero-based position as a one-based page number in bold white centered text; its size
 * comes from getNonScaledSp with 20, and it keeps no state.
 */
package com.velrovan.bibledarbyenfrancais.view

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

@Composable
fun PageNumberLabel(index: Int) { // pagenumber
    // Adds one to the index so the first item reads as page 1: index 0 shows "1", index 4 shows
    // "5".
    Text(text = (index + 1).toString(),
        modifier = Modifier.padding(start = 2.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
        color = Color.White,
        fontSize = getNonScaledSp(20),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
    )
}
