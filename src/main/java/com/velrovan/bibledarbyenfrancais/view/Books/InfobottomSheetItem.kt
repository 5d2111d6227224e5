/*
 * Text-only pieces of the book screens: the info sheet's three lines for a stored book, and the
 * retry label. Their sizes go through getNonScaledSp with utils' size constants, and they use the
 * app's regular font. The info sheet takes its colour from the isDark argument. The retry label
 * reads the dark setting from shared preferences itself.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

// The book's title, language and summary in the info sheet
@Composable
fun infobottomSheetItem(isDark: Boolean, book: BookDetailsTable) {
    // White on a dark sheet and black on a light one. The same choice applies to all three lines.
    val textColor = if (isDark) Color.White else Color.Black
    Column(modifier = Modifier.padding(vertical = utils.size10.dp)) {
        Text(
            book.bookName,
            color = textColor,
            fontSize = getNonScaledSp(utils.size18),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // Shows the raw language code as stored, with vertical padding to separate the title from
        // the summary.
        Text(
            book.bookLangCode,
            color = textColor,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular)),
            modifier = Modifier.padding(vertical = 5.dp)
        )
        Text(
            book.bookDescription,
            color = textColor,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}

// Label of the retry button shown when the book details cannot load offline
@Composable
fun bookDetailContentButtonContent(context: Context) {
    // The colour is looked up in shared preferences under the utils.dark key on each composition
    // rather than being passed in.
    Text(
        context.resources.getString(R.string.retry),
        color = if (utils.sharedHelper.getBoolean(context, utils.dark)) Color.White else Color.Black,
        fontSize = getNonScaledSp(utils.size14),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
