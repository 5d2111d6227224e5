/*
 * Renders one book's chapter count, taken from a list by position, as bold white centered text in
 * the regular font; it keeps no state and only reads the list.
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
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun ChapterCountLabel(readName: List<Book>, index: Int) {
    // Indexes the list directly, so an index outside it throws; the count goes through toString,
    // so only the number is shown.
    Text( text = readName[index].chapter_count.toString(),
        modifier = Modifier.padding(
            start = 2.dp,
            top = 10.dp,
            end = 5.dp,
            bottom = 10.dp
        ),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
    )
}
