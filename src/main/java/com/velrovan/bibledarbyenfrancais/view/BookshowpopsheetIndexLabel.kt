/*
 * Draws the one-based position label for a book list entry. Stored index 0 shows as "1" and index
 * 38 shows as "39", in bold white centred text that uses the app's regular font.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.Font
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp

/**
 * Holding the index as a field and implementing a composable function type lets an instance be
 * passed straight as a card's content lambda.
 */
internal class BookshowpopsheetIndexLabel(private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = (index + 1).toString(),
            modifier = Modifier.padding(start = 2.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
            color = Color.White,
            fontSize = 20.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily((Font(R.font.regular))),
            textAlign = TextAlign.Center,
        )
    }
}
